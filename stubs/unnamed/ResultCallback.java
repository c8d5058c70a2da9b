// Stand-in for the ads SDK's future callback, as the library pieces implement it.
package unnamed;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
