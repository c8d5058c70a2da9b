// Stand-in for the ads SDK's injected ad reporter provider.
package unnamed;

public interface ReporterProvider extends ValueProvider {
    @Override
    AdReporter get();
}
