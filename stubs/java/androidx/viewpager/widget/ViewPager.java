// Stand-in for the AndroidX view pager: shows the adapter's page for the current item and tells
// its listeners when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public PagerAdapter adapter;
    public int currentItem;
    public final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the page, kept within the adapter's pages. */
    public void setCurrentItem(int item) {
        int page = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (page != currentItem) {
            currentItem = page;
            showPage();
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(page);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showPage() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            // The returned object is cast to a view and added here, while with AndroidX the
            // adapter adds the page view itself and may return any key object.
            addView((View) adapter.instantiateItem(this, currentItem));
        }
    }
}
