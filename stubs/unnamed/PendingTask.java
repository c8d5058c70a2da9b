// Stand-in for the Firebase Remote Config client (under the names MyApplication uses); reads a local JSON file.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives later. A listener added after completion is posted on the main looper. */
public class PendingTask<T> {
    private final List<CompletionListener<T>> listeners = new ArrayList<>();
    private boolean complete;

    public PendingTask<T> addOnCompleteListener(CompletionListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** Completes, then calls the listeners. */
    void finish() {
        List<CompletionListener<T>> toCall;
        synchronized (this) {
            this.complete = true;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener<T> listener : toCall) listener.onComplete(this);
    }
}
