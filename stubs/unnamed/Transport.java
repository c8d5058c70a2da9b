// Stand-in for the log transport's single-request function.
package unnamed;

public interface Transport<TInput, TResult, TException extends Throwable> {
    TResult execute(TInput input) throws TException;
}
