// Stand-in for the media extractor's table reader built for one stream id.
package adengine;

import com.google.android.gms.internal.ads.j_2;

public class TableReader {
    public final j_2 section;

    public TableReader(j_2 section) {
        this.section = section;
    }
}
