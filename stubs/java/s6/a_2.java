// Stand-in for Play Core's install-state listener.
package s6;

public interface a_2 {
    void a(Object installState);
}
