package app.compass;

import android.content.Context;
import android.view.View;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Tasks;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.BackScree;

import java.util.Objects;
import java.util.concurrent.Executor;

import ads.dialog.AdBottomSheetFragment;
import feedback.ReviewFailureListener;
import review.ReviewCompleteListener;

/**
 * Action 0 closes BackScree. Action 1 starts the review request for an AdBottomSheetFragment.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                var vd = (BackScree) this.target;
                int n = BackScree.DEFAULT_RATING;
                vd.finish();
                break;
            }
            default: {
                var vd = (AdBottomSheetFragment) this.target;
                int style = AdBottomSheetFragment.DEFAULT_STYLE;

                // Prefers the application context, and falls back to the fragment's context only
                // when that is null.
                Context packageName1 = vd.requireActivity();
                Context applicationContext = packageName1.getApplicationContext();
                if (applicationContext != null) {
                    packageName1 = applicationContext;
                }
                // request the in-app review flow from the Play Store
                t6.c_2 manager = new t6.c_2(new t6.g_2(packageName1));
                t6.g_2 reviewService = manager.a;
                w3.e_2 logger = t6.g_2.c;
                logger.d("requestInAppReview (%s)", reviewService.b);
                Task reviewTask;
                // Without reviewService.a, the task is built directly from m6.a_2(-1, 2). Either
                // way a task exists and both listeners below are attached to it.
                if (reviewService.a == null) {
                    logger.b("Play Store app is either not installed or not the official version");
                    reviewTask = Tasks.forException(new m6.a_2(-1, 2));
                } else {
                    var completionSource = new TaskCompletionSource();
                    reviewService.a.b(new t6.e_2(reviewService, completionSource, completionSource), completionSource);
                    reviewTask = completionSource.task;
                }
                ReviewCompleteListener onCompleteListener
                        = new ReviewCompleteListener(vd, manager);
                Objects.requireNonNull(reviewTask);
                // Completion and failure listeners share this one executor.
                Executor executor = TaskExecutors.MAIN_THREAD;
                reviewTask.addOnSuccessListener(executor, onCompleteListener);

                reviewTask.addOnFailureListener(executor, new ReviewFailureListener(vd));
            }
        }
    }

    public ReviewClickListener(BackScree activity) {
        action = 0;
        this.target = activity;
    }

    public ReviewClickListener(AdBottomSheetFragment fragment) {
        action = 1;
        this.target = fragment;
    }

}
