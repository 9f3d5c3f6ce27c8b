// Stand-in for the Material tab layout: one tab per pager page; it follows the pager, selecting
// the page's tab and telling the listeners in selectedListeners, and a tapped tab moves the pager.
// Tab and OnTabSelectedListener were once called g_2 and c_2.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);
    }

    /** A tab: its position, its custom view, shown in its holder by updateView(). */
    public static class Tab {
        public int position;
        public View customView;
        public FrameLayout holder;

        public void updateView() {
            holder.removeAllViews();
            if (customView != null) {
                holder.addView(customView);
                customView.setSelected(holder.isSelected());
            }
        }
    }

    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    public final List<Tab> tabs = new ArrayList<>();
    public Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        selected = null;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            Tab tab = new Tab();
            tab.position = i;
            tab.holder = new FrameLayout(getContext());
            tab.holder.setOnClickListener(v -> pager.setCurrentItem(tab.position));
            tabs.add(tab);
            addView(tab.holder, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(this::select);
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        Tab tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        Tab old = selected;
        selected = tab;
        for (Tab each : tabs) {
            each.holder.setSelected(each == tab);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (old == tab) {
                listener.onTabReselected(tab);
            } else {
                if (old != null) {
                    listener.onTabUnselected(old);
                }
                listener.onTabSelected(tab);
            }
        }
    }
}
