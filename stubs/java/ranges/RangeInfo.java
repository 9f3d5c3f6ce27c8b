// Stand-in for a camera extra naming a range.
package ranges;

import android.util.Range;

public class RangeInfo {
    public final Range<Integer> range;

    public RangeInfo(Range<Integer> range) {
        this.range = range;
    }
}
