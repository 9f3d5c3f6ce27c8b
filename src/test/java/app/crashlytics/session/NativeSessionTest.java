/*
 * Checks that a session controller built before any native session is supplied answers as
 * disabled, and that once the session is set it reports it present and serves the session opened
 * earlier.
 */
package app.crashlytics.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crashlytics.NativeSession;

@RunWith(RobolectricTestRunner.class)
public class NativeSessionTest {

    @Test
    public void controllerAnswersDisabledUntilTheComponentArrivesThenOpensDeferredSessions() {
        e7.v_2<SessionApi> component = new e7.v_2<>();
        NativeSessionController controller = new NativeSessionController(component);
        // This is opened before any session exists; the later assertions show the call is kept and
        // takes effect once set supplies the session.
        controller.openNativeSession("s1", "gen", 5L, new l7.c0_2());
        assertSame(NativeSessionController.DISABLED_SESSION, controller.sessionFor("s1"));
        assertFalse(controller.hasNativeSession());
        assertFalse(controller.isSessionActive("s1"));
        NativeSession nativeSession = new NativeSession();
        component.set(nativeSession);
        assertTrue(controller.hasNativeSession());
        assertTrue(controller.isSessionActive("s1"));
        // Only the id opened earlier counts as active.
        assertFalse(controller.isSessionActive("s2"));
        assertSame(nativeSession.sessionFor("s1"), controller.sessionFor("s1"));
    }
}
