// Stand-in for the AppCompat activity (AppCompatActivity, once called e_2): the support action bar
// over the framework's one, the fragment manager, and the back dispatcher mOnBackPressedDispatcher.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The back dispatcher; its onBackPressed() does the default back. */
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
    private ActionBar actionBar;
    private FragmentManager fragmentManager;

    public ActionBar getSupportActionBar() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new WindowDecorActionBar(getActionBar());
        }
        return actionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
