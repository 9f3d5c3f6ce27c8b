// Stand-in for Play Core's review manager: launches the review flow for a granted request.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    Task<Void> launchReviewFlow(Activity activity, Object reviewInfo);
}
