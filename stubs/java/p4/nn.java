// Stand-in for one of the ads SDK's flags: its value is the default it was made with.
package p4;

public final class nn {
    public final Object value;

    public nn(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object k() {
        return value;
    }
}
