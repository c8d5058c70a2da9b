// Stand-in for the ads SDK's request context, as the library pieces pass it on.
package unnamed;

public interface RequestContext {
}
