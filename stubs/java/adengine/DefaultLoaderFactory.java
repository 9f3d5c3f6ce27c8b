// Stand-in for the ads engine's default loader factory: makes a plain loader.
package adengine;

public class DefaultLoaderFactory implements LoaderFactory {
    @Override
    public AdLoader createLoader() {
        return new AdLoader();
    }
}
