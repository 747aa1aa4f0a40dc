package app.adapters;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import ha.ImageLoader;

import ha.ReviewInfo;

import ha.ReviewManager;

import ha.ReviewResultReceiver;

import np.Intrinsics;

/**
 * After a review-info request completes, launches the in-app review flow from the activity.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final ReviewManager manager;

    public ReviewCompleteListener(ImageLoader imageLoader, MainActivity mainActivity) {
        this.manager = imageLoader;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = MainActivity.defaultIndex;
        ReviewManager reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ImageLoader imageLoader = (ImageLoader) reviewManager;
            Task task2 = null;
            // A no-op review info completes at once without showing any dialog.
            if (reviewInfo.isNoOp()) {
                task2 = Tasks.forResult(null);
            } else {
                // The wrapper activity shows the confirmation intent and reports back through the
                // result receiver, which completes task2.
                Intent intent = new Intent(activity2, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
                // Passes the current system UI visibility so the dialog can keep the same window
                // appearance.
                intent.putExtra("window_flags", activity2.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(imageLoader.handler, taskCompletionSource));
                activity2.startActivity(intent);
                task2 = taskCompletionSource.getTask();
            }
            Intrinsics.checkNotNullExpressionValue(task2, "manager.launchReviewFlow(this, reviewInfo)");
            task2.addOnCompleteListener(new MultiPurposeHandler(0));
            return;
        }
        // A failed request is only logged; no review is shown.
        Log.d("MAIN_PAGE", "renderPlayStoreReview: ReviewError");
    }
}
