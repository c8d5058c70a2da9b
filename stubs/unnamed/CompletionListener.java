// Stand-in for the Firebase Remote Config client (under the names MyApplication uses); reads a local JSON file.
package unnamed;

public interface CompletionListener<T> {
    void onComplete(PendingTask<T> task);
}
