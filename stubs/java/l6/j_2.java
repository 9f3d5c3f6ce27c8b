// Stand-in for Play Core's app-update module (made with a context, n) and, made with a kind, the
// listener whose latch o is released when a task either succeeds or fails.
package l6;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccess;

import java.util.concurrent.CountDownLatch;

public final class j_2 implements OnSuccess, OnFailureListener {
    public final Context n;
    public final CountDownLatch o;

    public j_2(Context context) {
        this.n = context;
        this.o = null;
    }

    public j_2(int kind) {
        this.n = null;
        this.o = new CountDownLatch(1);
    }

    @Override
    public void onSuccess(Object result) {
        o.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        o.countDown();
    }
}
