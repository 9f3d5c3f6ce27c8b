// Stand-in for the media extractor: its readers keyed by stream id and how many were added.
package adengine;

import android.util.SparseArray;

public class StreamExtractor {
    public final SparseArray<TableReader> readers = new SparseArray<>();
    public int readerCount;
}
