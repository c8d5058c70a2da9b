// Stand-in for the log transport's retry strategy type, as the redirect loop's signature names it.
package unnamed;

public interface ResponseHandler<TInput, TResult> {
}
