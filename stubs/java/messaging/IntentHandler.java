// Stand-in for the messaging wake-lock helper: finishIntent marks the intent as no longer holding it.
package messaging;

import android.content.Intent;

public final class IntentHandler {
    public static final String EXTRA_WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static void finishIntent(Intent intent) {
        intent.putExtra(EXTRA_WAKEFUL, false);
    }
}
