// Stand-in for the measurement service: o() gives its stored settings; q is the flag the scheduler clears.
package com.google.android.gms.measurement.internal;

public class e_2 {
    public final Settings settings = new Settings();

    public Settings o() {
        return settings;
    }

    public static class Settings {
        public final Flag q = new Flag();
    }

    public static class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }
}
