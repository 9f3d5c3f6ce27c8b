// Stand-in for the ads SDK's banner view: a load answers on the main looper and, unless tests
// asked for no fill, shows a plain "Ad" placeholder inside the view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The listener in place when the load answers is the one told. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            if (AdRequest.noFillForTests) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No ad for " + adUnitId));
                }
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(0xFFFFD54F);
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : Math.round(adSize.getHeight() * density);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** Releases the banner: its placeholder goes and a load still answering tells no listener. */
    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
