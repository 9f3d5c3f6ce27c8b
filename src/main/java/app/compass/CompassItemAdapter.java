package app.compass;

import android.content.Context;

import java.util.List;

import adapter.ItemAdapter;

public class CompassItemAdapter extends ItemAdapter {

    public Context context;
    public List<CompassListItem> items;

    /**
     * Keeps the caller's list rather than a copy. getItemCount follows later changes to that list
     * and throws if items is null.
     */
    public CompassItemAdapter(Context context, List<CompassListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
