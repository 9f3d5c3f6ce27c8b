package review;

import com.google.android.gms.tasks.OnSuccess;

import ads.dialog.AdBottomSheetFragment;
import app.tasks.DispatchingCallback;

/** The review request succeeded: launch the review flow, and finish the activity when it ends. */
public class ReviewCompleteListener implements OnSuccess {
    public final AdBottomSheetFragment fragment;
    public final t6.c_2 manager;

    public ReviewCompleteListener(AdBottomSheetFragment fragment, t6.c_2 manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object reviewInfo) {
        manager.launchReviewFlow(fragment.requireActivity(), reviewInfo).b(w6.d_2.a, new DispatchingCallback(fragment));
    }
}
