// Stand-in for the ads SDK's web view load listener.
package unnamed;

public interface LoadListener {
    void onLoaded(boolean success);
}
