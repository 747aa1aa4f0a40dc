/*
 * A click listener that forwards every click to SettingsViewModel.onBack, whichever view was
 * clicked.
 */
package app.settings;

import android.view.View;
import app.settings.flow.SettingsViewModel;

public final class BackClickListener implements View.OnClickListener {
    public final SettingsViewModel viewModel;

    public BackClickListener(SettingsViewModel settingsViewModel) {
        viewModel = settingsViewModel;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.onBack();
    }
}
