// Stand-in for AndroidX Activity's back dispatcher (OnBackPressedDispatcher): with no callbacks
// added, onBackPressed() runs the fallback it was made with, the activity's default back.
package androidx.activity;

public class OnBackPressedDispatcher {

    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
