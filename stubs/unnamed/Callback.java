// Stand-in for Guava's FutureCallback, as the ads SDK pieces pass it.
package unnamed;

public interface Callback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
