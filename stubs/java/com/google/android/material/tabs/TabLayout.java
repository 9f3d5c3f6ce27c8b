// Stand-in for the Material tab layout: one tab per pager page; it follows the pager, selecting
// the page's tab and telling the listeners in T, and a tapped tab moves the pager.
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

    /** Tab listener: a reselected, b unselected, c selected. */
    public interface c_2 {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);
    }

    /** A tab: position d, custom view e, shown in its holder by b(). */
    public static class g_2 {
        public int d;
        public View e;
        public FrameLayout holder;

        public void b() {
            holder.removeAllViews();
            if (e != null) {
                holder.addView(e);
                e.setSelected(holder.isSelected());
            }
        }
    }

    public final ArrayList<c_2> T = new ArrayList<>();
    public final List<g_2> tabs = new ArrayList<>();
    public g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public g_2 g(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        selected = null;
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            g_2 tab = new g_2();
            tab.d = i;
            tab.holder = new FrameLayout(getContext());
            tab.holder.setOnClickListener(v -> pager.setCurrentItem(tab.d));
            tabs.add(tab);
            addView(tab.holder, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(this::select);
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        g_2 tab = g(position);
        if (tab == null) {
            return;
        }
        g_2 old = selected;
        selected = tab;
        for (g_2 each : tabs) {
            each.holder.setSelected(each == tab);
        }
        for (c_2 listener : new ArrayList<>(T)) {
            if (old == tab) {
                listener.a(tab);
            } else {
                if (old != null) {
                    listener.b(old);
                }
                listener.c(tab);
            }
        }
    }
}
