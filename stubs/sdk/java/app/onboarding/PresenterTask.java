// Stand-in for the feature-request part of the bug-reporting SDK's PresenterTask (the pending file
// of that name is an R8 merge of several small tasks with code not in this build): kind 4, run
// when a FeatureRequestPresenter is made, reads the user's e-mail (kept as the presenter's message)
// and entered name and hands them to the screen (app.tasks.UserInfoTask). The body is the pending
// file's.
package app.onboarding;

import app.events.DefaultStrings;
import app.settings3.PrefsCache;
import app.tasks.UserInfoTask;
import app.threading2.TaskExecutor;

import featurerequest.FeatureRequestPresenter;

import kotlinx.coroutines.internal.n_2;

public final class PresenterTask implements Runnable {
    public final Object target;
    public final int kind;

    public PresenterTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("PresenterTask kind " + kind + " is not in this build");
        }
        FeatureRequestPresenter presenter = (FeatureRequestPresenter) this.target;
        String email = presenter.message = DefaultStrings.getEmail();
        String enteredName = n_2.b() != null
                ? PrefsCache.getInstance().preferences.getString("entered_name", "")
                : "";
        TaskExecutor.post(new UserInfoTask(email, enteredName, 1, presenter));
    }
}
