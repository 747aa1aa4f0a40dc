// Stand-in for the bug-reporting SDK's user info task (its artifact is not served): on the main
// thread, gives a new feature request screen the user's e-mail and name. The int is the kind of
// screen (1: a feature request).
package app.tasks;

import featurerequest.FeatureRequestPresenter;

public final class UserInfoTask implements Runnable {
    public final String email;
    public final String name;
    public final int kind;
    public final FeatureRequestPresenter presenter;

    public UserInfoTask(String email, String name, int kind, FeatureRequestPresenter presenter) {
        this.email = email;
        this.name = name;
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.setUserInfo(email, name);
        }
    }
}
