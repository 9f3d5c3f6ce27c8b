// Stand-in for the ads engine's role that sends what it holds.
package adengine;

public interface FlushTarget {
    void flush();
}
