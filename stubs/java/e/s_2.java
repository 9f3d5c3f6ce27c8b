// Stand-in for the AppCompat action bar: hands each call on to the framework's action bar `e`.
package e;

import android.app.ActionBar;

public class s_2 {

    public final ActionBar e;
    /** Set by callers once they have hidden the bar. */
    public boolean q;

    public s_2(ActionBar e) {
        this.e = e;
    }

    /** Shows or hides the bar. */
    public void g(boolean show) {
        if (show) {
            e.show();
        } else {
            e.hide();
        }
    }

    public void c(boolean enabled) {
        e.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        c(enabled);
    }

    public void setTitle(CharSequence title) {
        e.setTitle(title);
    }
}
