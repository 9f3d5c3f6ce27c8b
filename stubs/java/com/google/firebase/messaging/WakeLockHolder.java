// Stand-in for the messaging wake-lock helper: completeWakefulIntent marks the intent as no longer
// holding it.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static void completeWakefulIntent(Intent intent) {
        intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
    }
}
