// Stand-in for the media library's looper utility.
package unnamed;

import android.os.Looper;

public final class LooperUtil {
    private LooperUtil() {
    }

    /** The calling thread's looper, else the main looper. */
    public static Looper getCurrentLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
