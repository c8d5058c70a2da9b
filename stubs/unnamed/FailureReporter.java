// Stand-in for the ads SDK's failure reporter, as the library pieces pass it.
package unnamed;

public interface FailureReporter {
}
