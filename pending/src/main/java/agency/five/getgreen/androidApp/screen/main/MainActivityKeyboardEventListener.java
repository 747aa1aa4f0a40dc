package agency.five.getgreen.androidApp.screen.main;

import agency.five.getgreen.androidApp.observer.KeyboardEventListener;

import app.binding.ActivityMainBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import yc.AppUtils;

/**
 * Hides the bottom navigation while the soft keyboard is shown and restores it when hidden.
 */
public final class MainActivityKeyboardEventListener extends KeyboardEventListener {
    public final MainActivity activity;

    public MainActivityKeyboardEventListener(MainActivity activity, ActivityMainRootGetter rootGetter) {
        super(rootGetter);
        this.activity = activity;
    }

    @Override
    public final void onKeyboardHidden() {
        int defaultIndex = MainActivity.defaultIndex;
        // Reads the binding on each event, so events must arrive only while the view exists.
        BottomNavigationView bottomNavigation = ((ActivityMainBinding) this.activity.getBinding()).bottomNavigation;
        AppUtils.setVisible(bottomNavigation, true);
    }

    @Override
    public final void onKeyboardShown() {
        int defaultIndex = MainActivity.defaultIndex;
        BottomNavigationView bottomNavigation = ((ActivityMainBinding) this.activity.getBinding()).bottomNavigation;
        AppUtils.hide(bottomNavigation);
    }
}
