// Stand-in for the future type an async mapping step returns.
package unnamed;

public interface FutureResult extends ChainableFuture {
}
