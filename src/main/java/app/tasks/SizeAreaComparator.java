/*
 * Orders Size objects by pixel area, smallest first, through a shared stateless INSTANCE.
 */
package app.tasks;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public static final SizeAreaComparator INSTANCE = new SizeAreaComparator();

    @Override
    public final int compare(Object o, Object o2) {
        Size size = (Size) o;
        Size size2 = (Size) o2;
        // Multiplying in long avoids int overflow, and signum turns the difference into -1, 0 or
        // 1. For example, 640x480 against 1920x1080 gives -1.
        return Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
    }
}
