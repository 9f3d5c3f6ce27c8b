// Stand-in for the pager adapter base (PagerAdapter, once called adapter.ItemAdapter): the number
// of pages and the view of each page.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** Builds the view of the page at this position; the pager adds it to the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
