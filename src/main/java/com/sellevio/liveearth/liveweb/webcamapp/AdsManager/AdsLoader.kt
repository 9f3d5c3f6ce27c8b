/*
 * Keeps one native ad loaded for the whole application. Construction starts the Mobile Ads SDK and
 * registers the object for the application's activity callbacks and as a process lifecycle
 * observer. Every created activity that is not the SDK's AdActivity triggers loadAd. loadAd checks
 * adShown, connectivity and isLoading, builds an AdLoader through SDK client classes, and attaches
 * a listener that stores the delivered ad in nativeAd. It then sends the request either on a
 * background executor or directly. The dialog fragment reads nativeAd and resets adShown.
 */
package com.sellevio.liveearth.liveweb.webcamapp.AdsManager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdActivity
import com.google.android.gms.common.internal.Preconditions
import com.sellevio.liveearth.liveweb.webcamapp.MyApp
import com.sellevio.liveearth.liveweb.webcamapp.R

import com.google.android.gms.ads.MobileAds

import ads.AdListenerAdapter

import com.google.android.gms.ads.AdLoadTask
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.internal.client.AdListenerWrapper
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCall
import com.google.android.gms.ads.internal.client.AdRequestMaker
import com.google.android.gms.ads.internal.client.ClientRegistry
import com.google.android.gms.ads.internal.client.FlagsHolder
import com.google.android.gms.ads.internal.client.InternalAdLoader
import com.google.android.gms.ads.internal.client.EmptyAdLoaderBuilder
import com.google.android.gms.ads.internal.util.client.AdLogger

import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.AdExecutors
import com.google.android.gms.internal.ads.Flags
import com.google.android.gms.internal.ads.LoaderFlags
import com.google.android.gms.internal.ads.NativeAdListenerWrapper

import com.google.android.gms.ads.nativead.NativeAd

class AdsLoader(val context: Context) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Latest ad delivered by the listener in loadAd. It is null until the first load succeeds and
     * is replaced by each later one.
     */
    var nativeAd: NativeAd? = null
    /**
     * While true, loadAd does nothing. Nothing in this class sets it to true.
     */
    var adShown = false
    /**
     * Set when a request starts. While true, loadAd returns at once, so overlapping calls do not
     * start a second request.
     */
    var isLoading = false

    init {
        // Initializes the SDK before any load can be built. The cast on the next line requires the
        // context to be the MyApp application.
        MobileAds.initialize(context)
        (context as MyApp).registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The default ad unit is a string resource id, read through getString.
     */
    fun loadAd(adUnit: Int = R.string.native_advanced_ad_under_wali) {
        if (!adShown && isNetworkAvailable() && !isLoading) {
            val adUnitId = context.getString(adUnit)
            // Set before the loader is built, so any loadAd call made during setup is rejected.
            isLoading = true

            Preconditions.checkNotNull(context, "context cannot be null")
            val adLoaderBuilder = AdLoaderBuilderCall(ClientRegistry.INSTANCE.clientApi, context, adUnitId, AdapterCreator()).make(context, false)
            try {
                adLoaderBuilder.setNativeAdListener(NativeAdListenerWrapper { ad ->
                    nativeAd = ad
                })
            } catch (e: RemoteException) {
                AdLogger.warn("Failed to add google native ad listener", e)
            }

            try {
                // AdListenerAdapter receives this object and gets the SDK's ad events through the
                // wrapper.
                adLoaderBuilder.setAdListener(AdListenerWrapper(AdListenerAdapter(this)))
            } catch (e: RemoteException) {
                AdLogger.warn("Failed to set AdListener.", e)
            }

            // fall back to an empty loader when the builder cannot be built
            val adLoader = try {
                AdLoader(context, adLoaderBuilder.build(), AdRequestMaker.INSTANCE)
            } catch (e: RemoteException) {
                AdLogger.error("Failed to build AdLoader.", e)
                AdLoader(context, InternalAdLoader(EmptyAdLoaderBuilder()), AdRequestMaker.INSTANCE)
            }

            // request with the test device registered
            val requestBuilder = AdRequest.Builder()
            // Registers one device id as a test device, so requests from that device are served
            // test ads.
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val req = AdRequest(requestBuilder)

            Flags.load(adLoader.context)
            // Both flags must be true to load in the background. The return then skips the direct
            // load below, so the request is sent once.
            if (LoaderFlags.BACKGROUND_THREAD.get() as Boolean) {
                val flag = Flags.NATIVE_LOADS_IN_BACKGROUND
                if (FlagsHolder.INSTANCE.flags.read(flag) as Boolean) {
                    // load on the background executor
                    AdExecutors.BACKGROUND.execute(AdLoadTask(adLoader, req))
                    return
                }
            }
            try {
                // Otherwise the request runs on the calling thread. When called from
                // onActivityCreated, that is the main thread.
                adLoader.loader.loadAd(adLoader.requestMaker.make(adLoader.context, req))
            } catch (e: RemoteException) {
                AdLogger.error("Failed to load ad.", e)
            }
        }
    }


    /**
     * When no default network exists, activeNetworkInfo is null and the result is false.
     */
    fun isNetworkAvailable(): Boolean {
        val conman = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isAvail = conman.run {
            this.activeNetworkInfo != null && this.activeNetworkInfo!!.isConnected
        }
        return isAvail
    }

    /**
     * Example: the first app activity is created while online, so loadAd starts a request. A
     * second activity created while that request is pending finds isLoading true and returns. The
     * SDK's own AdActivity is skipped entirely.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AdActivity) {
        } else {
            loadAd()
        }
    }

    /**
     * The remaining lifecycle callbacks are left empty.
     */
    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }


}
