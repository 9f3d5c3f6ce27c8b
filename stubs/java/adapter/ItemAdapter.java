// Stand-in for the pager adapter base: the number of pages and the view of each page.
package adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class ItemAdapter {

    public abstract int getItemCount();

    /** Builds the view of the page at this position; the pager adds it to the container. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
