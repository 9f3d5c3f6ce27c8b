// Stand-in for Play Core's app-update component holder: a the shared component; e checks a state.
package l6;

import p4.e90;

public final class d_2 {
    public static e90 a;

    public static void e(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
