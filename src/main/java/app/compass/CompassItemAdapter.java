package app.compass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellevio.liveearth.liveweb.webcamapp.R;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class CompassItemAdapter extends PagerAdapter {

    public Context context;
    public List<CompassListItem> items;

    /**
     * Keeps the caller's list rather than a copy. getCount follows later changes to that list
     * and throws if items is null.
     */
    public CompassItemAdapter(Context context, List<CompassListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Each page shows its item's image and description.
     */
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.intro_page, container, false);
        CompassListItem item = items.get(position);
        ((ImageView) page.findViewById(R.id.intro_img)).setImageResource(item.imageRes);
        ((TextView) page.findViewById(R.id.intro_description)).setText(item.description);
        return page;
    }
}
