// Stand-in for the ads engine's mediation adapter callback type.
package adengine;

public interface AdapterCallback {
}
