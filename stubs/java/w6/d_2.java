// Stand-in for Play Core's task executors: a the main thread, b the completing thread itself.
package w6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
    public static final Executor b = Runnable::run;
}
