/*
 * Hides the main bottom navigation bar while the soft keyboard is open and shows it again when the
 * keyboard closes. The bar is looked up from the activity's current binding at each event.
 */
package agency.five.getgreen.androidApp.screen.main;

import agency.five.getgreen.androidApp.observer.KeyboardEventListener;

import android.view.View;

import app.binding.MainBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityKeyboardEventListener extends KeyboardEventListener {
    public final MainActivity activity;

    /**
     * The root getter goes to the base listener, and the activity is kept so each event can reach
     * the navigation bar.
     */
    public MainActivityKeyboardEventListener(MainActivity activity, ActivityMainRootGetter rootGetter) {
        super(rootGetter);
        this.activity = activity;
    }

    @Override
    public final void onKeyboardClosed() {
        int defaultIndex = MainActivity.defaultIndex;
        BottomNavigationView bottomNavigation = ((MainBinding) this.activity.getBinding()).bottomNavigation;
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onKeyboardOpened() {
        int defaultIndex = MainActivity.defaultIndex;
        BottomNavigationView bottomNavigation = ((MainBinding) this.activity.getBinding()).bottomNavigation;
        // GONE rather than INVISIBLE, so the bar frees its space while the keyboard is up.
        bottomNavigation.setVisibility(View.GONE);
    }
}
