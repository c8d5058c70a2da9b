// Stand-in for the ads SDK's result value type.
package unnamed;

public interface ResultValue {
}
