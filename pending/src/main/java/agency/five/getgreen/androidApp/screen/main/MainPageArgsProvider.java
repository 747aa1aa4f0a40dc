package agency.five.getgreen.androidApp.screen.main;

import app.home2.Page;

import ji.PreferencesHelper;

import mp.Function0;

import np.Lambda;

/**
 * Supplies the start page to the view model as its construction parameters.
 */
public final class MainPageArgsProvider
extends Lambda
implements Function0<Object> {
    public final MainActivity activity;

    public MainPageArgsProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Resolves the lazily read page, so this must run after the activity has its intent.
        return PreferencesHelper.toArgs((Page) this.activity.mainPage.getValue());
    }
}
