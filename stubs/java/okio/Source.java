// Stand-in for Okio's Source, the byte stream a Picasso request handler may give instead of a
// decoded bitmap.
package okio;

import java.io.Closeable;

public interface Source extends Closeable {
}
