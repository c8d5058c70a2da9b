// Stand-in for androidx ProcessLifecycleOwner (started by a manifest provider, which Robolectric does not run).
package unnamed;

/** Marker for objects whose @OnLifecycleChange methods an AppLifecycle calls. */
public interface LifecycleListener {
}
