/*
 * Drives the app's first screens under Robolectric: the splash countdown offline and online, the
 * intro pager, the privacy screen, and the app-open ad shown on return to the foreground. The
 * tests share TestBase helpers for launching screens, advancing the main-looper clock and reading
 * started intents. They also share the "CompassPolicy" preferences, whose "MyPrivacy" flag marks
 * acceptance.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.IntroActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.PrivacyPolicy;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;
import com.sellevio.liveearth.liveweb.webcamapp.AppOpenAd.AppOpenManagerSplash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartupTest extends TestBase {
    /**
     * Opened in mode 0 from the same application the screens write to, so reads here see their
     * commits.
     */
    SharedPreferences policy = app.getSharedPreferences("CompassPolicy", 0);

    @After
    public void dropSplashAd() {
        // SplashScreen.interstitialAd is static, so it is cleared after each test to keep it from
        // leaking into the next test in the same run.
        SplashScreen.interstitialAd = null;
    }

    @Test
    public void firstRunOfflineShowsProgressThenIntroAfterSixSeconds() throws Exception {
        offline();
        SplashScreen splash = launch(SplashScreen.class);
        // A real one-second wait, separate from the simulated time that idle advances.
        Thread.sleep(1000);
        // At 5 simulated seconds the bar has moved but nothing has started. One more second
        // reaches the 6-second point where IntroActivity opens, and offline no interstitial is
        // held.
        idle(5000);
        assertTrue(splash.progressBar.getProgress() > 0);
        assertNull(next(splash));
        idle(1000);
        assertEquals(IntroActivity.class.getName(), nextClass(splash));
        assertNull(SplashScreen.interstitialAd);
    }

    @Test
    public void splashLeftBeforeItsCountdownEndsOpensNothing() {
        offline();
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash is finished and torn down early. Idling 7 seconds passes its 6-second mark,
        // and still no activity may start.
        controller.get().finish();
        controller.pause().stop().destroy();
        idle(7000);
        assertNull(next(controller.get()));
    }

    @Test
    public void onlineSplashHoldsInterstitialForMainWhichShowsItAfterItsDialog() {
        // With privacy already accepted, the online splash is expected to go to MainActivity
        // rather than the intro.
        policy.edit().putBoolean("MyPrivacy", true).commit();
        SplashScreen splash = launch(SplashScreen.class);
        // idle(0) runs only the tasks already due, so MainActivity is expected to start with no
        // simulated wait.
        idle(0);
        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNotNull(SplashScreen.interstitialAd);

        // MainActivity uses the held static interstitial. Its loading dialog shows first, and by
        // 1.5 simulated seconds the dialog is gone and the field is emptied.
        MainActivity screen = launch(MainActivity.class);
        assertTrue(screen.loadingDialog.isShowing());
        idle(1500);
        assertFalse(screen.loadingDialog.isShowing());
        assertNull(SplashScreen.interstitialAd);
    }

    @Test
    public void introNextAndSkipReachGetStartedWhichAcceptsPrivacy() {
        IntroActivity intro = launch(IntroActivity.class);
        assertTrue(((TextView) intro.findViewById(R.id.intro_description)).getText().toString().startsWith("Swing your mobile"));
        // Each next click advances one page. The get-started button appears only on the last of
        // four pages (index 3), where next is hidden.
        intro.nextButton.performClick();
        assertEquals(1, intro.screenViewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.getStartedButton.getVisibility());
        intro.nextButton.performClick();
        intro.nextButton.performClick();
        assertEquals(3, intro.screenViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.getStartedButton.getVisibility());
        assertEquals(View.INVISIBLE, intro.nextButton.getVisibility());

        IntroActivity skipped = launch(IntroActivity.class);
        // Skip jumps straight to index 3 with get-started shown. Clicking get-started stores
        // acceptance, starts MainActivity and finishes the intro.
        skipped.skipText.performClick();
        assertEquals(3, skipped.screenViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, skipped.getStartedButton.getVisibility());
        skipped.getStartedButton.performClick();
        assertTrue(policy.getBoolean("MyPrivacy", false));
        assertEquals(MainActivity.class.getName(), nextClass(skipped));
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void privacyContinueAcceptsPrivacy() {
        PrivacyPolicy privacy = launch(PrivacyPolicy.class);
        click(privacy, R.id.btn_Continue);
        assertTrue(policy.getBoolean("MyPrivacy", false));
        assertEquals(MainActivity.class.getName(), nextClass(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void foregroundLoadsAnAppOpenAdWhenNoneIsHeldAndShowsTheHeldOne() throws Exception {
        // The first registered process-lifecycle observer is read by reflection and cast to
        // AppOpenManagerSplash, so its held ad can be inspected.
        Field observers = ProcessLifecycleOwner.Registry.class.getDeclaredField("observers");
        observers.setAccessible(true);
        AppOpenManagerSplash manager = (AppOpenManagerSplash) ((List<LifecycleObserver>) observers.get(ProcessLifecycleOwner.get().getLifecycle())).get(0);
        // With no fill allowed, the first foregrounding loads nothing.
        AdRequest.noFillForTests = true;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        assertNull(manager.appOpenAd);

        AdRequest.noFillForTests = false;
        // Stopping and restarting the activity sends the process to the background and back. Fill
        // is now allowed, so an ad gets held.
        main.pause().stop().start();
        idle(0);
        AppOpenAd held = manager.appOpenAd;
        assertNotNull(held);

        // Back to the foreground without the controller's idling, so the showing ad can be seen.
        ProcessLifecycleOwner.get().onActivityStopped(main.get());
        ProcessLifecycleOwner.get().onActivityStarted(main.get());
        // Tasks run one at a time, at most 20, so the loop stops while the ad is showing instead
        // of idling past its dismissal.
        for (int i = 0; i < 20 && !AppOpenManagerSplash.isShowingAd; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(AppOpenManagerSplash.isShowingAd);
        assertSame(held, manager.appOpenAd);
        // Idling lets the shown ad finish, and a newly loaded ad replaces the one used.
        idle(0);
        assertFalse(AppOpenManagerSplash.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);
    }
}
