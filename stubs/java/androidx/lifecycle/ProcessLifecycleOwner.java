// Stand-in for the process lifecycle owner (ProcessLifecycleOwner, once called q_2): its lifecycle
// mRegistry tells observers ON_START when the app's first activity starts while none was started,
// ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    private final Registry mRegistry = new Registry();
    private Application application;
    private int started;

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    /** Follows the running application; a new one starts with no observers and nothing started. */
    private void attach() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (current != application) {
            application = current;
            started = 0;
            mRegistry.observers.clear();
            mRegistry.state = Lifecycle.State.CREATED;
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            mRegistry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            // ON_STOP is sent as soon as the count reaches zero, while AndroidX waits about 700 ms
            // so that an activity recreated on a configuration change does not stop the process
            // lifecycle.
            mRegistry.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public class Registry extends Lifecycle {
        final List<LifecycleObserver> observers = new ArrayList<>();
        State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            attach();
            // A late observer is given no events here, while AndroidX's registry brings a newly
            // added observer up to the current state.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        /** Calls each observer's public no-argument methods annotated for this event. */
        void dispatch(Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                    if (on != null && (on.value() == event || on.value() == Event.ON_ANY)
                            && method.getParameterCount() == 0) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }
}
