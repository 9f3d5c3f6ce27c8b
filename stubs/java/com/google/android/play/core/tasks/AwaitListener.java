// Stand-in for the listener Play Core's task await registers for both outcomes: its latch is
// released when the task either succeeds or fails.
package com.google.android.play.core.tasks;

import java.util.concurrent.CountDownLatch;

public final class AwaitListener implements OnSuccessListener<Object>, OnFailureListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }
}
