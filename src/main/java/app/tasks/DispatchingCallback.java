/*
 * Routes many unrelated callback interfaces through one class: each constructor stores a target
 * object and a fixed kind code, and each interface method casts target to the type it expects and
 * acts on it. Methods that serve several target types switch on kind, and any code without its own
 * case falls to the default branch. Methods that serve one type cast without checking kind at all.
 * An instance is therefore usable only through the interface methods matching the constructor that
 * built it; any other call fails with ClassCastException.
 */
package app.tasks;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import ads.dialog.AdBottomSheetFragment;
import app.compass.CompassRotateTask;
import crashlytics.NativeSession;
import app.crashlytics.session.NativeSessionController;
import futureutil.Propagator;
import deferred.ConfigCallbacks;
import deferred.ConfigProvider;
import scheduling.ConfigTask;
import executors.Threads;
import storage.Loader;
import storage.Source;
import adviews.NativeAdPopulator;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.messaging.WakeLockHolder;
import com.google.firebase.messaging.GmsRpc;
import com.google.android.play.core.tasks.OnSuccessListener;
import sensors.CompassSensor;
import futures.Resolver;
import items.ConfigItem;
import com.google.android.gms.ads.nativead.NativeAd;
import interop.OptionsHolder;
import callbacks.Callback;
import remoteconfig.Combiner;
import cameraimpl.CameraRepository;
import cameraimpl.DeferrableSurface;
import remotedata.Result;
import calls.CancelableCall;
import util.Checks;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class DispatchingCallback implements
        Resolver.Attacher,
        ValueHolder.Listener,
        ConfigCallbacks.Listener,
        OnSuccessListener,
        Continuation,
        OnCompleteListener,
        SuccessContinuation,
        CompassSensor.Listener,
        Callback,
        NativeAd.OnNativeAdLoadedListener {
    /**
     * Object every callback acts on; its runtime type must match the constructor that chose kind,
     * since each method casts it directly.
     */
    public final Object target;
    /**
     * Code set once by the constructor, in the range 0 to 20, which the switch statements below
     * use to pick a branch.
     */
    public final int kind;

    /**
     * Each constructor pairs one target type with one kind code, and that code decides which
     * interface methods can use the instance.
     */
    public DispatchingCallback(CameraDevice2 target) {
        kind = 0;
        this.target = target;
    }

    public DispatchingCallback(CameraCaptureSessionImpl target) {
        kind = 1;
        this.target = target;
    }

    public DispatchingCallback(ClosingDeferrableSurfaceFuture target) {
        kind = 2;
        this.target = target;
    }

    public DispatchingCallback(OptionsHolder target) {
        kind = 3;
        this.target = target;
    }

    public DispatchingCallback(CameraRepository target) {
        kind = 4;
        this.target = target;
    }

    public DispatchingCallback(DeferrableSurface target) {
        kind = 5;
        this.target = target;
    }

    public DispatchingCallback(CancelableCall target) {
        kind = 6;
        this.target = target;
    }

    public DispatchingCallback(androidx.camera.view.e_2 target) {
        kind = 7;
        this.target = target;
    }

    public DispatchingCallback(Source target) {
        kind = 8;
        this.target = target;
    }

    public DispatchingCallback(Loader target) {
        kind = 9;
        this.target = target;
    }

    public DispatchingCallback(ConfigTask target) {
        kind = 10;
        this.target = target;
    }

    public DispatchingCallback(NativeSessionController target) {
        kind = 12;
        this.target = target;
    }

    public DispatchingCallback(GmsRpc target) {
        kind = 13;
        this.target = target;
    }

    public DispatchingCallback(Intent target) {
        kind = 14;
        this.target = target;
    }

    public DispatchingCallback(RemoteConfigManager target) {
        kind = 15;
        this.target = target;
    }

    public DispatchingCallback(Combiner target) {
        kind = 16;
        this.target = target;
    }

    public DispatchingCallback(CompassActivity target) {
        kind = 17;
        this.target = target;
    }

    public DispatchingCallback(DigitalCompassActivity target) {
        kind = 18;
        this.target = target;
    }

    public DispatchingCallback(MainActivity target) {
        kind = 19;
        this.target = target;
    }

    public DispatchingCallback(AdBottomSheetFragment target) {
        kind = 20;
        this.target = target;
    }

    @Override
    public Object attachCompleter(Resolver.Completer completer) {
        switch (kind) {
            case 0: {
                CameraDevice2 cd = (CameraDevice2) target;
                // The check throws if the camera already holds a completer, so attaching a second
                // time to the same camera fails.
                Checks.checkState(cd.releaseCompleter == null,
                        "Camera can only be released once, so release completer should be null on creation.");
                cd.releaseCompleter = completer;
                return "Release[camera=" + cd + "]";
            }
            case 2:
                ClosingDeferrableSurfaceFuture f = (ClosingDeferrableSurfaceFuture) target;
                f.completer = completer;
                return "ClosingDeferrableSurfaceFuture[session=" + f + "]";
            case 3: {
                OptionsHolder holder = (OptionsHolder) target;
                // Clearing runs later on the holder's executor, so the label is returned before
                // the options are actually cleared.
                holder.executor.execute(new ClearOptionsTask(holder, completer));
                return "clearCaptureRequestOptions";
            }
            case 4: {
                CameraRepository cr = (CameraRepository) target;
                // The completer is stored while holding the repository's lock, matching other code
                // that guards that field with the same lock.
                synchronized (cr.lock) {
                    cr.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }
            case 5: {
                DeferrableSurface ds = (DeferrableSurface) target;
                synchronized (ds.lock) {
                    ds.terminationCompleter = completer;
                }
                // Only the assignment is made under the lock; the label is built after the lock is
                // released.
                return "DeferrableSurface-termination(" + ds + ")";
            }
            case 6: {
                CancelableCall cc = (CancelableCall) target;
                Propagator.propagate(
                        false,
                        cc,
                        Propagator.DEFAULT_EXECUTOR,
                        completer,
                        Threads.defaultExecutor());
                return "nonCancellationPropagating[" + cc + "]";
            }
            // Kind 7, and any kind without its own case, lands here and is cast to e_2.
            default: {
                androidx.camera.view.e_2 ti = (androidx.camera.view.e_2) target;
                ti.k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 15: {
                RemoteConfigManager rcm = (RemoteConfigManager) target;
                RemoteConfigManager.a(rcm, (Boolean) o);
                return;
            }
            default:
                AdBottomSheetFragment f =
                        (AdBottomSheetFragment) target;
                f.requireActivity().finish();
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Casts without checking kind, so only the Intent constructor fits; the intent is handed
        // to completeWakefulIntent once the task finishes, whether it succeeded or failed.
        Intent wrs = (Intent) target;
        WakeLockHolder.completeWakefulIntent(wrs);
    }

    @Override
    public void onProviderReady(ConfigProvider handle) {
        NativeSessionController c = (NativeSessionController) target;
        // Used with kind 12; requireNonNull fails fast on a null target before anything is logged
        // or stored.
        Objects.requireNonNull(c);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value must be a NativeSession or the cast throws; it is stored in the
        // controller's delegate holder.
        c.delegate.set((NativeSession) handle.get());
    }

    @Override
    public Task then(Object t) {
        Combiner combiner = (Combiner) target;
        Task<Result> primary = combiner.primaryStore.read();
        Task<Result> secondary = combiner.secondaryStore.read();
        return Tasks.whenAll(primary, secondary).continueWith(combiner.executor, new CombinedResultTask(combiner, primary, secondary));
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Used with kind 19: any earlier ad in the main screen container is replaced by a freshly
        // inflated, populated view, and removeAllViews keeps repeated loads from stacking ads.
        MainActivity mainActivity = (MainActivity)target;
                            FrameLayout nativeContainer = (FrameLayout) mainActivity.findViewById(R.id.main_screen_native);
                            NativeAdView adView = (NativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.big_native_lay, null);
                            NativeAdPopulator.populateAdView(nativeAd, adView);
                            nativeContainer.removeAllViews();
                            nativeContainer.addView(adView);
    }

    /**
     * Used with kind 1: when a capture sequence ends, the session is flushed only if it is still
     * OPENED, with the state check and the flush both done under the session lock.
     */
    public void onSequenceCompleted(CameraCaptureSession session, int sequenceId, boolean aborted) {
        CameraCaptureSessionImpl impl = (CameraCaptureSessionImpl) target;
        synchronized (impl.lock) {
            if (impl.state == CameraCaptureSessionImpl.State.OPENED) {
                impl.flush();
            }
        }
    }

    /**
     * Used with kind 13 to turn a response bundle into a token or an IOException.
     */
    @Override public Object then(Task task) {
        GmsRpc registrar = (GmsRpc) target;
        Objects.requireNonNull(registrar);
        try {
            // getResult rethrows an IOException the task failed with; a null bundle is reported as
            // SERVICE_NOT_AVAILABLE.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in a fixed order: registration_id wins over unregistered, which
            // wins over error. For example, a bundle holding only error "RST" throws
            // INSTANCE_ID_RESET, while one holding both a registration_id and an error returns the
            // token.
            String token = bundle.getString("registration_id");
            if (token != null) {
                return token;
            }
            String token2 = bundle.getString("unregistered");
            if (token2 != null) {
                return token2;
            }
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            // A bundle with none of the three keys is logged with a stack trace and reported as
            // SERVICE_NOT_AVAILABLE.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions above, is rethrown unchanged;
            // sneakyThrow lets a checked IOException escape a method that does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object produce() {
        // Kinds 8 and 9 return what their target's fetch or load returns; every other kind is
        // treated as a ConfigTask.
        switch (kind) {
            case 8: {
                Source source = (Source) target;
                return source.fetch();
            }
            case 9: {
                Loader l = (Loader) target;
                return l.load();
            }
            default: {
                ConfigTask at = (ConfigTask) target;
                // Schedules each config item with the dispatcher, passing 1 each time, and returns
                // null because there is no value to produce.
                Iterator<ConfigItem> iterator = at.items.all().iterator();
                while (iterator.hasNext()) {
                    at.dispatcher.schedule(iterator.next(), 1);
                }
                return null;
            }
        }
    }

    @Override
    public void onAngleChanged(float azimuth) {
        // The rotation is posted with runOnUiThread so the view update runs on the UI thread
        // whichever thread delivered the angle; kind 17 targets CompassActivity, and every other
        // kind targets DigitalCompassActivity.
        switch (kind) {
            case 17: {
                CompassActivity ca = (CompassActivity) target;
                ca.runOnUiThread(new CompassRotateTask(ca, azimuth));
                break;
            }
            default: {
                DigitalCompassActivity dca = (DigitalCompassActivity) target;
                dca.runOnUiThread(new CompassRotateTask(dca, azimuth));
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the declared
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
