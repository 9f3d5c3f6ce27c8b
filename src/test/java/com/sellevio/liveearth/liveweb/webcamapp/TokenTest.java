/*
 * Requests the messaging token twice, once for the splash listener and once for the main listener,
 * then runs the main looper. It checks that exactly one service start carries the token, that each
 * listener logged it under its own tag, and that starting MyFirebaseInstanceIDService with that
 * intent logs onNewToken.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import notifications.TokenCompleteListener;
import tokens.MainTokenCompleteListener;

/** The messaging token: made once, handed to the service as new, and given to the screens' listeners. */
@RunWith(RobolectricTestRunner.class)
public class TokenTest {
    @Test
    public void newTokenReachesServiceOnceAndListenersGetIt() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(TokenCompleteListener.INSTANCE);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(MainTokenCompleteListener.INSTANCE);
        // Both token tasks complete only once the main looper runs.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        String token = started.getStringExtra("token");
        // A second read returning null shows the service was started just once for both listeners.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(ShadowLog.getLogsForTag("SplashScreen").get(0).msg.endsWith(token));
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.endsWith(token));

        // create followed by startCommand, with flags 0 and start id 1, delivers the captured
        // intent to the service.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, started).create().startCommand(0, 1);
        assertEquals("onNewToken", ShadowLog.getLogsForTag("MyFirebaseInstanceIDService").get(0).msg);
    }
}
