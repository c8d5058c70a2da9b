// Stand-in for the ads SDK's ad result type.
package unnamed;

public interface AdResult {
}
