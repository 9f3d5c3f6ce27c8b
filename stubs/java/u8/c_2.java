// Stand-in for a rate: so many tokens per time span.
package u8;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public final long tokens;
    public final long time;
    public final TimeUnit unit;

    public c_2(long tokens, long time, TimeUnit unit) {
        this.tokens = tokens;
        this.time = time;
        this.unit = unit;
    }
}
