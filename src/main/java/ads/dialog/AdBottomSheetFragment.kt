/*
 * Shows a bottom-sheet dialog with cancel and exit buttons and, when conditions allow, a native ad
 * taken from the application-wide AdsLoader. onCreate sets the sheet theme and fetches the shared
 * loader from the application object. onCreateView then inflates the layout, hands this fragment
 * to the two button listener classes and fills the ad frame. The fragment never requests ads
 * itself: it only shows the nativeAd the loader already holds, so an ad appears only if a load
 * finished before the sheet opened.
 */
package ads.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sellevio.liveearth.liveweb.webcamapp.AdsManager.AdsLoader
import com.sellevio.liveearth.liveweb.webcamapp.MyApp
import com.sellevio.liveearth.liveweb.webcamapp.R

import app.compass.AdActivity2
import app.compass.ButtonClickListener
import app.compass.ReviewClickListener

import adviews.NativeAdPopulator

open class AdBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Shared loader from the application. It is null until onCreate runs, which the fragment
     * lifecycle runs before onCreateView reads it.
     */
    var adsLoader: AdsLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // normal style with the bottom sheet theme
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment $this to 0, 2131951847")
        }
        // Style 0 is the normal dialog style. Setting both fields in onCreate, before the dialog
        // is built, makes the dialog created later use this theme.
        mStyle = 0
        mTheme = R.style.CustomBottomSheetDialogTheme
        // requireActivity throws if the fragment is not attached, and the cast throws if the
        // application object is not MyApp.
        adsLoader = (requireActivity().application as MyApp).adsLoader

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.back_with_sheet_layout, container, false)

        val btnExit: Button = view.findViewById(R.id.btn_exit)
        val btnCancel: Button = view.findViewById(R.id.btn_cancel)

        var adViewHolder = view.findViewById<FrameLayout>(R.id.frame_native_back)


        btnCancel.setOnClickListener(ButtonClickListener(this))
        btnExit.setOnClickListener(ReviewClickListener(this))

        // The ad is shown only if AdActivity2.canShowAds, a loader exists, the device is online and
        // an ad has already loaded; every other path hides the container.
        if (AdActivity2.canShowAds(view.context)) {


            if (adsLoader != null) {

                if (adsLoader!!.isNetworkAvailable() && adsLoader?.nativeAd != null) {

                    // Clearing adShown lets the next loadAd call pass its !adShown check.
                    adsLoader!!.adShown = false
                    adViewHolder.visibility = View.VISIBLE

                    val inf = LayoutInflater.from(adViewHolder.context)
                    val adView = inf.inflate(R.layout.big_native_lay, null, false) as NativeAdView

                    // Empties the frame first so it holds only this ad view.
                    adViewHolder.removeAllViews()
                    adViewHolder.addView(adView)
                    // Binds the loader's current ad to the inflated views. The loader keeps the
                    // same NativeAd object, so later sheets show it again until a new load
                    // replaces it.
                    NativeAdPopulator.populateAdView(adsLoader?.nativeAd!!, adView)
                } else {
                    adViewHolder.visibility = View.GONE
                }
            } else {
                adViewHolder.visibility = View.GONE
            }
        } else {
            adViewHolder.visibility = View.GONE
        }




        return view
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onStart() {
        super.onStart()
    }
}
