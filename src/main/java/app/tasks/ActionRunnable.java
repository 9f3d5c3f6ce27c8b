/*
 * Wraps a deferred action as a Runnable. Each constructor stores its argument in target and
 * assigns a distinct kind code from 0 to 15. run() switches on that code, casts target back to the
 * matching type and performs that type's action. The actions include dismissing a dialog and then
 * showing an interstitial ad, initializing and dispatching performance trace data, and writing a
 * joined string list to SharedPreferences, along with several state-guarded calls on the target.
 */
package app.tasks;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.tasks.b1_2;
import app.tasks.f1_2;
import app.tasks.g_2;
import app.tasks.j_2;
import app.tasks.l_2;
import app.tasks.r_2;
import app.tasks.t_2;

// Runs one of several deferred actions; the constructor used selects which one.
public final class ActionRunnable implements Runnable {
    /**
     * The object the action runs on; its runtime type always matches the constructor that set
     * kind, so the cast in the chosen branch holds.
     */
    public final Object target;
    /**
     * Selects the branch in run(); no two constructors share a value.
     */
    public final int kind;

    public ActionRunnable(AltActivity t)         { kind = 14; target = t; }
    public ActionRunnable(Level t)               { kind = 15; target = t; }
    public ActionRunnable(c3.h_2 t)                    { kind = 7; target = t; }
    public ActionRunnable(c8.c_2 t)    { kind = 8; target = t; }
    public ActionRunnable(CompassActivity t)        { kind = 12; target = t; }
    public ActionRunnable(MainActivity t)           { kind = 13; target = t; }
    public ActionRunnable(x.p0_2 t)       { kind = 3; target = t; }
    public ActionRunnable(androidx.camera.view.d_2 t) { kind = 6; target = t; }
    public ActionRunnable(t_2.c_2 t)        { kind = 4; target = t; }
    public ActionRunnable(f1_2 t) { kind = 2; target = t; }
    public ActionRunnable(x6.a_2 t)             { kind = 5; target = t; }
    public ActionRunnable(AppStartTrace t)             { kind = 10; target = t; }
    public ActionRunnable(h8.d0_2 t)           { kind = 9; target = t; }
    public ActionRunnable(t8.d_2 t)           { kind = 11; target = t; }
    public ActionRunnable(l_2 t) {
        kind = 0;
        target = t;
    }
    public ActionRunnable(t_2.f_2.b_2 t) {
        kind = 1;
        target = t;
    }
    @Override
    public final void run() {
        // Arrow-form cases don't fall through, so exactly one branch runs per call; kind 0 is
        // handled by the default branch.
        switch (kind) {
            case 15 -> {
                Level activity = (Level) target;
                // The dialog is dismissed first and the interstitial is then shown over this
                // activity; kinds 13 and 12 repeat the same two steps on their own activities.
                activity.progressDialog.dismiss();
                activity.interstitialAd.show(activity);
            }
            case 14 -> {
                AltActivity activity = (AltActivity) target;
                // SwitchRunnable kind 10 makes the same countdown call on a Level.
                activity.runCountdown();
            }
            case 13 -> {
                MainActivity activity = (MainActivity) target;
                activity.countdownDialog.dismiss();
                activity.interstitialAd.show(activity);
            }
            case 12 -> {
                CompassActivity activity = (CompassActivity) target;
                activity.progressDialog.dismiss();
                activity.interstitialAd.show(activity);
            }
            case 11 -> {
                t8.d_2 t = (t8.d_2) target;
                t.q.a();
                t.w = t.q.a;
                t.B = t.w.getPackageName();
                t.x = l8.a_2.e();
                // t.y is built from the context t.w, a u8.c_2 made from 100 per 1 minute, and 500.
                t.y      = new t8.c_2(
                        t.w,
                        new u8.c_2(100L, 1L, TimeUnit.MINUTES),
                        500L
                );
                t.z = k8.a_2.a();
                // Shared log source configuration, created on first use
                l8.e_2 logSourceConfig;
                // Creates the single l8.e_2 instance lazily under the class lock, so concurrent
                // callers end up sharing one object.
                synchronized (l8.e_2.class) {
                    if (l8.e_2.a == null) {
                        l8.e_2.a = new l8.e_2();
                    }
                    logSourceConfig = l8.e_2.a;
                }
                // Reads the remote value fpr_log_source and falls back to -1 when it is absent.
                long logSourceId = t.x.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> logSourceNames = l8.e_2.b;
                String logSource;
                // An id found in the map with a non-null name wins, and that name is also stored
                // under the LogSourceName key. Otherwise a value stored for logSourceConfig is
                // used if c() reports one. If neither exists the source becomes FIREPERF, so an id
                // missing from the map with nothing stored yields FIREPERF.
                if (logSourceNames.containsKey(logSourceId) && (logSource = logSourceNames.get(logSourceId)) != null) {
                    t.x.c.e("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    u8.b_2<String> stored = t.x.d(logSourceConfig);
                    if (stored.c()) {
                        logSource = stored.b();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                t.u = new t8.a_2(t.t, logSource);
                // Register the shared instance as a listener
                synchronized (t.z.s) {
                    // The shared t8.d_2.F is held only through a WeakReference, and the list is
                    // mutated only while holding its own lock.
                    t.z.s.add(new WeakReference<>(t8.d_2.F));
                }
                t.A = v8.c_2.L();
                t.q.a();
                t.A.o();
                v8.c_2.A(t.A.o, t.q.c.b);

                // setup the applicationInfo
                a9.s_2.a_2 applicationInfo = v8.a_2.G();
                // Every write to applicationInfo.o and t.A.o in this method is preceded by an o()
                // call; keep that pairing when adding fields.
                applicationInfo.o();
                v8.a_2.A((v8.a_2) applicationInfo.o, t.B);
                applicationInfo.o();
                v8.a_2.B((v8.a_2) applicationInfo.o, "20.1.1");
                String versionName = "";
                PackageManager packageManager = t.w.getPackageManager();
                // The version name falls back to an empty string both when the package is not
                // found and when versionName is null.
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(t.w.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays empty
                }
                applicationInfo.o();
                v8.a_2.C((v8.a_2) applicationInfo.o, versionName);

                t.A.o();
                v8.c_2.E(t.A.o, (v8.a_2) applicationInfo.m());
                // t.p is set only after the application info is stored in t.A and before the
                // queued events are drained.
                t.p.set(true);
                // Dispatch the events queued before initialization finished
                t8.b_2 event;
                // poll() returns null on an empty queue, and the null check covers a queue emptied
                // between the isEmpty() test and the poll. Each event is handed to t.v wrapped in
                // a j_2 with t.
                while (!t.o.isEmpty()) {
                    event = t.o.poll();
                    if (event != null) t.v.execute(new j_2(t, event));
                }
            }
            case 10 -> {
                AppStartTrace t = (AppStartTrace) target;
                // Builds the _as trace, which spans t.s to t.v, with three subtraces: _astui from
                // t.s to t.t, _astfd from t.t to t.u, and _asti from t.u to t.v. Each trace takes
                // the earlier timer's n and the earlier timer's b() applied to the later one.
                v8.m_2.b_2 appStartTrace = v8.m_2.T();
                appStartTrace.o();
                v8.m_2.A(appStartTrace.o, "_as");
                appStartTrace.s(t.s.n);
                appStartTrace.t(t.s.b(t.v));

                // A capacity of 3 matches the three subtraces added below.
                ArrayList<v8.m_2> subtraces = new ArrayList<>(3);

                v8.m_2.b_2 appStartInTraceMetric = v8.m_2.T();
                appStartInTraceMetric.o();
                v8.m_2.A(appStartInTraceMetric.o, "_astui");
                appStartInTraceMetric.s(t.s.n);
                appStartInTraceMetric.t(t.s.b(t.t));
                subtraces.add((v8.m_2) appStartInTraceMetric.m());

                v8.m_2.b_2 activityOnCreateTraceMetric = v8.m_2.T();
                activityOnCreateTraceMetric.o();
                v8.m_2.A(activityOnCreateTraceMetric.o, "_astfd");
                activityOnCreateTraceMetric.s(t.t.n);
                activityOnCreateTraceMetric.t(t.t.b(t.u));
                subtraces.add((v8.m_2) activityOnCreateTraceMetric.m());

                v8.m_2.b_2 activityOnStartTraceMetric = v8.m_2.T();
                activityOnStartTraceMetric.o();
                v8.m_2.A(activityOnStartTraceMetric.o, "_asti");
                activityOnStartTraceMetric.s(t.u.n);
                activityOnStartTraceMetric.t(t.u.b(t.v));
                subtraces.add((v8.m_2) activityOnStartTraceMetric.m());

                appStartTrace.o();
                v8.m_2.D(appStartTrace.o, subtraces);
                v8.k_2 session = t.w.a();
                appStartTrace.o();
                v8.m_2.F(appStartTrace.o, session);
                t8.d_2 manager = t.o;
                v8.m_2 metric = appStartTrace.m();
                // The finished metric goes to the manager's executor as a g_2 task tagged
                // FOREGROUND_BACKGROUND rather than being processed on this thread.
                manager.v.execute(new g_2(
                        manager,
                        metric,
                        v8.d_2.FOREGROUND_BACKGROUND));
            }
            case 9 -> {
                h8.d0_2 t = (h8.d0_2) target;
                // Holding t.d's lock keeps the list from changing mid-join. Each entry is followed
                // by the separator t.c, so entries a and b with separator "," are stored as "a,b,"
                // under key t.b, and an empty list stores "". commit() writes synchronously.
                synchronized (t.d) {
                    SharedPreferences.Editor editor = t.a.edit();
                    StringBuilder builder = new StringBuilder();
                    for (String part : t.d)
                        builder.append(part).append(t.c);
                    editor.putString(t.b, builder.toString()).commit();
                }
            }
            case 8 -> {
                c8.c_2 t = (c8.c_2) target;
                t.c(false);
            }

            case 7 -> {
                c3.h_2 t = (c3.h_2) target;
                t.d.n(new r_2(t));
            }
            case 6 -> {
                androidx.camera.view.d_2 t = (androidx.camera.view.d_2) target;
                androidx.camera.view.c_2.a_2 g = t.g;
                // The stored object is called once and then cleared, so a later run finds null and
                // does nothing.
                if (g != null) {
                    ((b1_2) g).a();
                    t.g = null;
                }
            }
            case 5 -> ((x6.a_2) target).cancel(true);
            case 4 -> {
                t_2.c_2 t = (t_2.c_2) target;
                // Acts only while the outer state is PENDING_OPEN; in any other state this branch
                // does nothing.
                if (t.this$0.q == t_2.e_2.PENDING_OPEN) {
                    t.this$0.s(false);
                }
            }
            case 3 -> ((x.p0_2) target).d_4.cancel(true);
            case 2 -> f1_2.s((f1_2) target);


            case 1 -> {
                t_2.f_2.b_2 t = (t_2.f_2.b_2) target;
                // Nothing happens when t.o is set; otherwise the outer state is checked to be
                // REOPENING before s(true) is called.
                if (!t.o) {
                    util.Checks.checkState(t.this$1.this$0.q == t_2.e_2.REOPENING, null);
                    t.this$1.this$0.s(true);
                }
            }
            // Kind 0, set only by the l_2 constructor.
            default ->
                    ((l_2) target).k();
        }
    }
}
