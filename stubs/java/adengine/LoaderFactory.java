// Stand-in for the ads engine's loader factory.
package adengine;

public interface LoaderFactory {
    AdLoader createLoader();
}
