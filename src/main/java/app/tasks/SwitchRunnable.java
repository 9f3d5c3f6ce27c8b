/*
 * Uses the same dispatch scheme as ActionRunnable: each constructor stores its argument with a
 * distinct kind from 0 to 10, and run() casts target back and performs that type's action. The
 * actions include starting countdowns, dismissing a dialog before showing an interstitial, and
 * advancing a splash progress bar. Others log a warning about a slow intent, run a close sequence
 * at most once under a lock, quit a HandlerThread, and notify a snapshot of listeners.
 */
package app.tasks;

import android.os.HandlerThread;
import android.util.Log;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

import java.util.LinkedHashSet;
import java.util.Set;

import app.tasks.l_2;
import app.tasks.o0_2;
import app.tasks.z0_2;

// Runs one of several deferred actions; the constructor used selects which one.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(h8.n0_2.a_2 t) { kind = 5; target = t; }
    public SwitchRunnable(x.l0_2 t)      { kind = 4; target = t; }
    public SwitchRunnable(t8.d_2 t)      { kind = 6; target = t; }
    public SwitchRunnable(o0_2.a t)      { kind = 2; target = t; }
    public SwitchRunnable(SplashScreen.ProgressTask t)            { kind = 8; target = t; }
    public SwitchRunnable(Level t)            { kind = 10; target = t; }
    public SwitchRunnable(AltActivity t)            { kind = 9; target = t; }
    public SwitchRunnable(CompassActivity t)            { kind = 7; target = t; }
    public SwitchRunnable(HandlerThread t)               { kind = 3; target = t; }
    public SwitchRunnable(l_2 t) {
        kind = 0;
        target = t;
    }
    public SwitchRunnable(y.e_2 t) {
        kind = 1;
        target = t;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 10 -> {
                Level activity = (Level) target;
                activity.runCountdown();
            }
            case 9 -> {
               AltActivity activity = (AltActivity) target;
                activity.progressDialog.dismiss();
                activity.interstitialAd.show(activity);
            }
            case 8 -> {
               SplashScreen.ProgressTask pt = (SplashScreen.ProgressTask) target;
                // Each run adds 5 to the bar but 1 to progress, so on the hundredth run progress
                // equals 100 and the bar's max is set to 100.
                pt.outer.progressBar.incrementProgressBy(5);
                if (++pt.outer.progress == 100) {
                    pt.outer.progressBar.setMax(100);
                    pt.outer.progress = 100;
                }
            }
            case 7 -> {
                CompassActivity Compassactivity = (CompassActivity) target;
                Compassactivity.startCountdown();
            }
            case 6 -> {
                t8.d_2 t = (t8.d_2) target;
                t.y.d.a(t.D);
                t.y.e.a(t.D);
            }
            case 5 -> {
                h8.n0_2.a_2 t = (h8.n0_2.a_2) target;
                // The warning includes the intent's action, and b() is called afterwards.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: "
                                + t.a.getAction()
                                + " Releasing WakeLock.");
                t.b();
            }
            case 4 -> {
                x.l0_2 t = (x.l0_2) target;
                // Under lock t.i, the k flag limits the sequence to one pass: l is closed, m
                // released and r.a() called, then k is set. A second run finds k set and skips
                // everything.
                synchronized (t.i) {
                    if (!t.k) {
                        t.l.close();
                        t.m.release();
                        t.r.a();
                        t.k = true;
                    }
                }
            }
            case 3 -> {
                HandlerThread t = (HandlerThread) target;
                // quitSafely() lets messages that are already due finish before the looper stops.
                t.quitSafely();
            }
            case 2 -> {
                o0_2.a t = (o0_2.a) target;
                // Copies e and then c into an insertion-ordered set while holding b; an element
                // present in both appears once. The callbacks then run after the lock is released,
                // so changes they make to e or c don't affect this iteration.
                Set<z0_2> snapshot = new LinkedHashSet<>();
                synchronized (t.this$0.b) {
                    snapshot.addAll(new LinkedHashSet<>(t.this$0.e));
                    snapshot.addAll(new LinkedHashSet<>(t.this$0.c));
                }
                for (z0_2 l : snapshot) {
                    l.a().m(l);
                }
            }
            case 1 -> ((y.e_2) target).a();
            default -> {
                l_2 t = (l_2) target;
                // Kind 0 passes t.k.h back into t.a.
                t.a(t.k.h);
            }
        }
    }
}
