/*
 * Context-available listener for an activity. a() runs the delegate's creation step, then consumes
 * any restored state under the androidx:appcompat key, then runs the delegate's post-create step,
 * in that order.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

import contextaware.OnContextAvailableListener;

public final class SavedStateSaver implements OnContextAvailableListener {
    public final AppCompatActivity activity;

    public SavedStateSaver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        AppCompatDelegate delegate = this.activity.getDelegate();
        delegate.onCreateDelegate();
        this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onPostCreate();
    }
}
