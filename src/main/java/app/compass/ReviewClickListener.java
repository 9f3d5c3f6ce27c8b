/*
 * Click handler with two actions, chosen by constructor: code 0 closes the BackScree screen, and
 * code 1 requests the Play in-app review flow for an AdBottomSheetFragment. The review path builds
 * a ReviewManagerImpl over a ReviewService. It turns the request into a Play Core Task and
 * attaches success and failure listeners that run on the main thread. Whether the store connection
 * exists or not, a task is produced and both listeners are attached.
 */
package app.compass;

import android.content.Context;
import android.view.View;

import com.google.android.play.core.review.RequestReviewCall;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Tasks;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.BackScree;

import java.util.concurrent.Executor;

import ads.dialog.AdBottomSheetFragment;
import feedback.ReviewFailureListener;
import review.ReviewCompleteListener;

public final class ReviewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                var vd = (BackScree) this.target;
                vd.finish();
                break;
            }
            default: {
                var vd = (AdBottomSheetFragment) this.target;
                // Starts from the hosting activity but switches to the application context
                // whenever one is returned.
                Context context = vd.requireActivity();
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                // request the in-app review flow from the Play Store
                ReviewManagerImpl manager = new ReviewManagerImpl(new ReviewService(context));
                // The same ReviewService instance just created, read back through the manager.
                ReviewService reviewService = manager.service;
                PlayCoreLogger logger = ReviewService.logger;
                logger.info("requestInAppReview (%s)", reviewService.packageName);
                Task reviewTask;
                // Without a store connection, the task is built directly from ReviewException(-1). Either
                // way a task exists and both listeners below are attached to it.
                if (reviewService.connection == null) {
                    logger.error("Play Store app is either not installed or not the official version");
                    reviewTask = Tasks.forException(new ReviewException(-1));
                } else {
                    var completionSource = new TaskCompletionSource();
                    // The request runs over the store connection; reviewTask belongs to the
                    // completion source passed into the call, so it finishes when that source is
                    // completed.
                    reviewService.connection.run(new RequestReviewCall(reviewService, completionSource, completionSource), completionSource);
                    reviewTask = completionSource.task;
                }
                ReviewCompleteListener onCompleteListener
                        = new ReviewCompleteListener(vd, manager);
                // Both listeners run on the main thread.
                Executor executor = TaskExecutors.MAIN_THREAD;
                // On success, ReviewCompleteListener receives the fragment and the manager used
                // for the request.
                reviewTask.addOnSuccessListener(executor, onCompleteListener);

                reviewTask.addOnFailureListener(executor, new ReviewFailureListener(vd));
            }
        }
    }

    public ReviewClickListener(BackScree activity) {
        action = 0;
        this.target = activity;
    }

    /**
     * Fixes code 1, the only code whose branch casts target to AdBottomSheetFragment.
     */
    public ReviewClickListener(AdBottomSheetFragment fragment) {
        action = 1;
        this.target = fragment;
    }

}
