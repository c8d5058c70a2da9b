// Stand-in for androidx ProcessLifecycleOwner (started by a manifest provider, which Robolectric does not run).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a public no-argument method of a LifecycleListener to call on the given event. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnLifecycleChange {
    AppLifecycle.Event value();
}
