// Stand-in for the ads engine's ad loader; the wrapping loaders extend it.
package adengine;

public class AdLoader {
}
