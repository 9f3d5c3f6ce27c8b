// Stand-in for the network dispatcher's cache directory supplier.
package adengine;

import java.io.File;

public interface Dispatcher {
    File getVolleyCacheDir();
}
