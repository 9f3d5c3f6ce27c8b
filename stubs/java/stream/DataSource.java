// Stand-in for the byte stream a Picasso request handler may give instead of a decoded bitmap.
package stream;

import java.io.Closeable;

public interface DataSource extends Closeable {
}
