// Stand-in for androidx ProcessLifecycleOwner (started by a manifest provider, which Robolectric does not run).
package unnamed;

/** The process-wide lifecycle owner. */
public final class ProcessLifecycle {
    private static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    private final AppLifecycle lifecycle = new AppLifecycle();

    public static ProcessLifecycle get() {
        return INSTANCE;
    }

    public AppLifecycle getLifecycle() {
        return lifecycle;
    }
}
