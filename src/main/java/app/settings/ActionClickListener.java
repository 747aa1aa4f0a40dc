/*
 * Click listener that ignores which view was clicked and always calls openPrivacyPolicy on the
 * view model it was built with.
 */
package app.settings;

import android.view.View;

import app.settings.flow.SettingsViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final SettingsViewModel viewModel;

    public ActionClickListener(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void onClick(View view) {
        viewModel.openPrivacyPolicy();
    }
}
