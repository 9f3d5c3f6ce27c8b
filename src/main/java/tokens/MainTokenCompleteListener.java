package tokens;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the messaging token the main screen asks for, or why it could not be had.
 */
public final class MainTokenCompleteListener implements OnCompleteListener<String> {
    public static final MainTokenCompleteListener INSTANCE = new MainTokenCompleteListener();

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("MainActivity", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Log.d("MainActivity", "FCM token: " + task.getResult());
    }
}
