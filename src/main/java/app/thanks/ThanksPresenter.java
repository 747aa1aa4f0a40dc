/*
 * Thanks-screen presenter adding nothing beyond BasePresenter's view-taking constructor.
 */
package app.thanks;

import k5.BasePresenter;

public final class ThanksPresenter extends BasePresenter {
    public ThanksPresenter(ThanksView thanksView) {
        super(thanksView);
    }
}
