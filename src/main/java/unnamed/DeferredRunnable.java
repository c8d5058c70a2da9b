/*
 * A Runnable whose constructor ignores its arguments and whose run method does nothing.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {

    public DeferredRunnable(EventSource serviceContext, String eventId) {
    }

    @Override
    public final void run() {
    }
}
