/*
 * Copies the Integer range from a RangeInfo in the given extras, or stores null when there is
 * none.
 */
package app.core;

public class RangeConfig {
    public final android.util.Range<Integer> range;

    public RangeConfig(lookup.Extras extras) {
        ranges.RangeInfo rangeInfo = extras.get(ranges.RangeInfo.class);
        this.range = rangeInfo == null ? null : rangeInfo.range;
    }
}
