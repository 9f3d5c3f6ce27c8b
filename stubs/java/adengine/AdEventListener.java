// Stand-in for the ads engine's ad event listener type.
package adengine;

public interface AdEventListener {
}
