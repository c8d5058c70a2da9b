// Stand-in for the ads SDK's ad reporter, as the library pieces pass it.
package unnamed;

public interface AdReporter {
}
