// Stand-in for an observable camera value; Listener is what observes it.
package app.tasks;

public final class ValueHolder {
    private ValueHolder() {
    }

    public interface Listener {
    }
}
