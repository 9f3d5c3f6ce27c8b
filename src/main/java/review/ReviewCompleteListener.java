/*
 * Continues the exit path of AdBottomSheetFragment's in-app review. The review info from the
 * successful request task is passed to launchReviewFlow on the fragment's activity.
 */
package review;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.TaskExecutors;

import ads.dialog.AdBottomSheetFragment;
import app.tasks.DispatchingCallback;

/** The review request succeeded: launch the review flow, and finish the activity when it ends. */
public class ReviewCompleteListener implements OnSuccessListener {
    public final AdBottomSheetFragment fragment;
    public final ReviewManager manager;

    public ReviewCompleteListener(AdBottomSheetFragment fragment, ReviewManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object reviewInfo) {
        // The success listener runs on the main thread, where DispatchingCallback gets the
        // fragment when the flow ends.
        manager.launchReviewFlow(fragment.requireActivity(), reviewInfo).addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DispatchingCallback(fragment));
    }
}
