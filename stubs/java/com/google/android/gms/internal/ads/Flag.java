// Stand-in for one of the ads SDK's flags: its value is the default it was made with.
package com.google.android.gms.internal.ads;

public final class Flag {
    public final Object value;

    public Flag(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object get() {
        return value;
    }
}
