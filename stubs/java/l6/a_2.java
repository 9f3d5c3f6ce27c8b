// Stand-in for Play Core's update info: the package and whether an update is available
// (1 not available, 2 available).
package l6;

public final class a_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public final String packageName;
    public final int updateAvailability;

    public a_2(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }
}
