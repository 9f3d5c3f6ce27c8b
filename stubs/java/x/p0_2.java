// Stand-in for a camera use case holding a pending result (d_4) that can be cancelled.
package x;

import java.util.concurrent.Future;

public class p0_2 {
    public Future<?> d_4;
}
