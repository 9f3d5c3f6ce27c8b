package app.crashlytics.session;

import android.util.Log;

import app.tasks.DispatchingCallback;

import b8.a_2;

import e7.v_2;

import i.f_2;

import java.util.concurrent.atomic.AtomicReference;

import l7.c0_2;

/** Controller that can pass through or provide a disabled native session. */
public final class NativeSessionController implements SessionApi {

    /** Instance of a disabled/noop {@link SessionHandle} */
    public static final SessionHandle DISABLED_SESSION = new DisabledSession();

    /** The actual implementation for {@link SessionApi}. */
    public final AtomicReference<SessionApi> delegate = new AtomicReference<>(null);

    /** Provider of the actual {@link SessionApi} delegate implementation. */
    public final a_2<SessionApi> deferredProvider;

    /**
     * Creates a new controller.
     *
     * @param deferredProvider Provider of the actual {@link SessionApi} delegate implementation.
     */
    public NativeSessionController(a_2<SessionApi> deferredProvider) {
        this.deferredProvider = deferredProvider;

        // The callback is given this controller. Until the delegate is set, every query answers as
        // if no native session exists.
        DispatchingCallback callback = new DispatchingCallback(this);
        ((v_2) deferredProvider).a(callback);
    }

    @Override
    public SessionHandle sessionFor(String sessionId) {
        // Reading the reference once means the null check and the call use the same delegate, even
        // if it is replaced concurrently.
        SessionApi delegate = this.delegate.get();
        if (delegate == null) {
            // No delegate available yet, hand out the disabled session.
            return DISABLED_SESSION;
        }

        return delegate.sessionFor(sessionId);
    }

    @Override
    public boolean hasNativeSession() {
        SessionApi delegate = this.delegate.get();
        // This is false whenever no delegate is installed.
        return delegate != null && delegate.hasNativeSession();
    }

    @Override
    public boolean isSessionActive(String sessionId) {
        final SessionApi delegate = this.delegate.get();
        return (delegate != null) && delegate.isSessionActive(sessionId);
    }

    @Override
    public void openNativeSession(
            String sessionId,
            String generator,
            long startedAtSeconds,
            c0_2 staticSessionData) {
        // The open request goes to the provider rather than the delegate field, so it does not
        // need a delegate to be set at call time.
        final String msg = f_2.a("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
        ((v_2) deferredProvider).a(
                new c3.c_2(sessionId, generator, startedAtSeconds, staticSessionData));
    }

    /** Disabled session handler used when native crash calls are no-ops. */
    public static final class DisabledSession implements SessionHandle {

        /**
         * The private constructor keeps DISABLED_SESSION the only instance.
         */
        private DisabledSession() {}
    }
}
