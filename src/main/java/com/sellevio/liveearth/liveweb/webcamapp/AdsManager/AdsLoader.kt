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
import com.google.android.gms.common.internal.d_2
import com.sellevio.liveearth.liveweb.webcamapp.MyApp
import com.sellevio.liveearth.liveweb.webcamapp.R

import d.c_2

import ads.AdListenerAdapter

import com.google.android.gms.ads.AdRequest
import o3.c0_2
import o3.e3_2
import o3.g_2
import o3.l3_2
import o3.l_2
import o3.m_2
import o3.p2_2
import o3.q2_2

import p4.fw
import p4.i30
import p4.p30
import p4.sn
import p4.so
import p4.sy

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The init block casts this context to MyApp, so any other Context type throws ClassCastException.
 */
class AdsLoader(val context: Context) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    var nativeAd: NativeAd? = null
    var adShown = false
    var isLoading = false

    init {
        c_2.b(context)
        (context as MyApp).registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.v.s.a(this)
    }

    fun loadAd(adUnit: Int = R.string.native_advanced_ad_under_wali) {
        // A request starts only when no ad is marked shown, the device is online and no request is
        // in flight, so repeated calls do not stack requests.
        if (!adShown && isNetworkAvailable() && !isLoading) {
            val adUnitl = context.getString(adUnit)
            // Set before the request is built, so any later call is turned away by the guard
            // above.
            isLoading = true

            d_2.i(context, "context cannot be null")
            val bob = g_2(l_2.f.b, context, adUnitl, fw()).d(context, false) as c0_2
            try {
                // A loaded ad only replaces nativeAd; the view that displays it reads this field.
                bob.m1(sy { ad ->
                    nativeAd = ad
                })
            } catch (e: RemoteException) {
                p30.h("Failed to add google native ad listener", e)
            }

            // If this fails, the error is logged and loading continues without the listener.
            try {
                bob.z2(e3_2(AdListenerAdapter(this)))
            } catch (e: RemoteException) {
                p30.h("Failed to set AdListener.", e)
            }

            // fall back to an empty loader when the builder cannot be built
            val adLoader = try {
                h3.d_2(context, bob.b(), l3_2.a)
            } catch (e: RemoteException) {
                p30.e("Failed to build AdLoader.", e)
                h3.d_2(context, p2_2(q2_2()), l3_2.a)
            }

            // request with the test device registered
            val requestBuilder = AdRequest.Builder()
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val req = AdRequest(requestBuilder)

            sn.c(adLoader.b)
            // When both checks pass, the load runs on the background executor and the method
            // returns here; otherwise it runs on the calling thread below.
            if (so.c.k() as Boolean) {
                val flag = sn.T7
                if (m_2.d.c.a(flag) as Boolean) {
                    // load on the background executor
                    i30.b.execute(q3.g_2(adLoader, req))
                    return
                }
            }
            try {
                adLoader.c.H1(adLoader.a.a(adLoader.b, req))
            } catch (e: RemoteException) {
                p30.e("Failed to load ad.", e)
            }
        }
    }


    fun isNetworkAvailable(): Boolean {
        val conman = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isAvail = conman.run {
            // Returns false both when there is no active network and when it is not connected.
            this.activeNetworkInfo != null && this.activeNetworkInfo!!.isConnected
        }
        return isAvail
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // No load is started when the created activity is AdActivity.
        if (activity is AdActivity) {
        } else {
            loadAd()
        }
    }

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
