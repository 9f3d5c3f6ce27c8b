// Stand-in for the AppCompat action bar (ActionBar): what getSupportActionBar() gives; the one the
// activity makes is a WindowDecorActionBar.
package androidx.appcompat.app;

public abstract class ActionBar {

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setTitle(CharSequence title);
}
