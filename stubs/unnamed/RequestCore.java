// Stand-in for the ads SDK's request base class, as the library pieces extend it.
package unnamed;

public abstract class RequestCore {
}
