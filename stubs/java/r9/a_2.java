// Stand-in for an injection provider: get() gives the provided value.
package r9;

public interface a_2 {
    Object get();
}
