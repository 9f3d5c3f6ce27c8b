/*
 * Launches SplashScreen under Robolectric and advances the simulated main-looper clock one second
 * at a time until the splash starts another activity. It then builds that activity from the
 * captured intent and prints its class name and visible texts. start drives the flow,
 * activityClass turns the intent's component back into a class for Robolectric, and printTexts
 * walks the resulting view tree.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app under Robolectric: MyApp is created from the manifest, SplashScreen is launched and
 * runs until it opens the next screen, which is then shown and described.
 * Run with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // The loop waits at most 15 simulated seconds and stops after the first second in which an
        // intent has been captured.
        for (int second = 0; second < 15 && next == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity removes the intent it returns, so it is read once here and
            // kept in next.
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("The splash opened no screen");
            return;
        }
        // The captured intent is passed along so the new screen gets the same component, extras
        // and flags the splash set.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // The walk is depth-first. A view prints only if it is a TextView (buttons included, since
        // they extend it), is currently shown and has non-empty text. Children of a group are
        // visited in index order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
