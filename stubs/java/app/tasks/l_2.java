// Stand-in for a camera control holding a setting: k.h is the one asked for, a(value) applies a
// value, k() clears the applied one.
package app.tasks;

public class l_2 {
    public final Setting k = new Setting();
    public Object applied;

    public void a(Object value) {
        applied = value;
    }

    public void k() {
        applied = null;
    }

    public static final class Setting {
        public Object h;
    }
}
