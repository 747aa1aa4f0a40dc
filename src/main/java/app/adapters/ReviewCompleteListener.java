/*
 * Handles the result of a request for review information. On success, it launches the review flow
 * on the stored activity with the returned ReviewInfo and attaches a listener that logs when the
 * flow finishes. On failure, it only logs a review error. Both messages use the MAIN_PAGE log tag.
 */
package app.adapters;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final ReviewManager manager;

    public ReviewCompleteListener(ReviewManager reviewManager, MainActivity mainActivity) {
        this.manager = reviewManager;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = MainActivity.defaultIndex;
        ReviewManager reviewManager = this.manager;
        // Each of these checks throws if the manager, the activity or the task is null, before the
        // task is used.
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // getResult is called only after isSuccessful returns true, so it is not reached for a
            // failed task.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task task2 = reviewManager.launchReviewFlow(activity2, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(task2, "manager.launchReviewFlow(this, reviewInfo)");
            // The finishing log is written whenever the launch task completes, whether it
            // succeeded or not.
            task2.addOnCompleteListener(review -> Log.d("MAIN_PAGE", "renderPlayStoreReview: Finished review"));
            return;
        }
        Log.d("MAIN_PAGE", "renderPlayStoreReview: ReviewError");
    }
}
