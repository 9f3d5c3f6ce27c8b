// Stand-in for the messaging queue kept in preferences: the parts (d), stored joined under key b
// in preferences a, each followed by separator c.
package h8;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class d0_2 {
    public final SharedPreferences a;
    public final String b;
    public final String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();

    public d0_2(SharedPreferences a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
