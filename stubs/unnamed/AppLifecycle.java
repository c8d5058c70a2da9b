// Stand-in for androidx ProcessLifecycleOwner (started by a manifest provider, which Robolectric does not run).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts started activities of the Application added as an observer and calls the observers'
 * @OnLifecycleChange(ON_START) methods when the count goes from 0 to 1 (or at once for an
 * observer added while started). A different Application means a new process (as with each
 * Robolectric test): the observers and the count start over.
 */
public final class AppLifecycle {
    public enum Event { ON_START }

    private final List<LifecycleListener> observers = new CopyOnWriteArrayList<>();
    private Application app;
    private int started;

    public synchronized void addObserver(LifecycleListener observer) {
        if (observer instanceof Application && observer != app) {
            Application newApp = (Application) observer;
            app = newApp;
            observers.clear();
            started = 0;
            newApp.registerActivityLifecycleCallbacks(new Counter(newApp));
        }
        observers.add(observer);
        if (started > 0) dispatch(observer, Event.ON_START);
    }

    private static void dispatch(LifecycleListener observer, Event event) {
        for (Method m : observer.getClass().getMethods()) {
            OnLifecycleChange on = m.getAnnotation(OnLifecycleChange.class);
            if (on == null || on.value() != event) continue;
            try {
                m.invoke(observer);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private final class Counter implements Application.ActivityLifecycleCallbacks {
        private final Application owner;

        Counter(Application owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            synchronized (AppLifecycle.this) {
                if (owner != app || started++ > 0) return;
            }
            for (LifecycleListener observer : observers) dispatch(observer, Event.ON_START);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            synchronized (AppLifecycle.this) {
                if (owner == app && started > 0) started--;
            }
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
