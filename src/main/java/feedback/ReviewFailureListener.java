package feedback;

import com.google.android.play.core.tasks.OnFailureListener;

import ads.dialog.AdBottomSheetFragment;

/** The review request failed (no store app): the exit goes on and the activity finishes. */
public class ReviewFailureListener implements OnFailureListener {
    public final AdBottomSheetFragment fragment;

    public ReviewFailureListener(AdBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        fragment.requireActivity().finish();
    }
}
