// Stand-in for a camera task run later: a() runs its action.
package y;

public class e_2 {
    public final Runnable action;

    public e_2(Runnable action) {
        this.action = action;
    }

    public void a() {
        action.run();
    }
}
