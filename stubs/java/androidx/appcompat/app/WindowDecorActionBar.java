// Stand-in for the AppCompat action bar that getSupportActionBar() gives (WindowDecorActionBar, once
// called s_2): hands each call on to the framework's action bar, which stands in for its decor
// toolbar mDecorToolbar.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {

    public final android.app.ActionBar mDecorToolbar;
    /** Set by callers once they have hidden the bar. */
    public boolean mHiddenByApp;

    public WindowDecorActionBar(android.app.ActionBar decorToolbar) {
        this.mDecorToolbar = decorToolbar;
    }

    /** Shows the bar, or hides it once the app has hidden it. */
    public void updateVisibility(boolean fromSystem) {
        if (mHiddenByApp) {
            mDecorToolbar.hide();
        } else {
            mDecorToolbar.show();
        }
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mDecorToolbar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setTitle(CharSequence title) {
        mDecorToolbar.setTitle(title);
    }
}
