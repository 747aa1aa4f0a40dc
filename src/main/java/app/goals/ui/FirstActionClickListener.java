/*
 * Click listener that forwards every click, whichever view it came from, to the view model's
 * onShowMoreClicked handler.
 */
package app.goals.ui;

import android.view.View;

import app.home.HomeViewModel;

public final class FirstActionClickListener implements View.OnClickListener {
    public final HomeViewModel presenter;

    @Override
    public final void onClick(View view) {
        this.presenter.onShowMoreClicked();
    }

    public FirstActionClickListener(HomeViewModel presenter) {
        this.presenter = presenter;
    }
}
