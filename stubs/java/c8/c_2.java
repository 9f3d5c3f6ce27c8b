// Stand-in for a component with an on/off state set by c(boolean).
package c8;

public class c_2 {
    public volatile boolean enabled = true;

    public void c(boolean enabled) {
        this.enabled = enabled;
    }
}
