package notifications;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the messaging token the splash screen asks for, or why it could not be had.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public static final TokenCompleteListener INSTANCE = new TokenCompleteListener();

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("SplashScreen", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Log.d("SplashScreen", "FCM token: " + task.getResult());
    }
}
