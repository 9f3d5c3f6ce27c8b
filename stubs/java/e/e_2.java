// Stand-in for the AppCompat activity: the support action bar over the framework's one,
// the fragment manager, and the back dispatcher `s`.
package e;

import android.app.Activity;

import androidx.fragment.app.c0_2;

public class e_2 extends Activity {

    /** The back dispatcher; b() does the default back. */
    public final BackDispatcher s = new BackDispatcher();
    private s_2 actionBar;
    private c0_2 fragmentManager;

    public s_2 r() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new s_2(getActionBar());
        }
        return actionBar;
    }

    public s_2 getSupportActionBar() {
        return r();
    }

    public c0_2 n() {
        if (fragmentManager == null) {
            fragmentManager = new c0_2(this);
        }
        return fragmentManager;
    }

    public c0_2 getSupportFragmentManager() {
        return n();
    }

    public class BackDispatcher {
        public void b() {
            e_2.super.onBackPressed();
        }
    }
}
