/*
 * Click listener that ignores which view was clicked and calls the view model's onResume directly.
 */
package app.goals.ui;

import android.view.View;

import app.home.HomeViewModel;

public final class SecondActionClickListener implements View.OnClickListener {
    public final HomeViewModel presenter;

    @Override
    public final void onClick(View view) {
        this.presenter.onResume();
    }

    public SecondActionClickListener(HomeViewModel presenter) {
        this.presenter = presenter;
    }
}
