/*
 * Gives each activity its own AppNavigator, created in onCreate. The navigator is attached to the
 * shared routing dispatcher only between onResume and onPause, so routing actions reach just the
 * activity in front. The dispatcher is looked up in Koin again on every resume and every pause.
 */
package app.core2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.routing.RoutingActionsDispatcher;
import app.routing.RoutingActionsDispatcherImpl;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Base of the app's activities: each has its navigator, which gets the program's routing actions
 * while the activity is in front.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private AppNavigator navigator;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built after super.onCreate, so the support fragment manager is ready; onResume relies on
        // this field already being set.
        navigator = new AppNavigator(this, getSupportFragmentManager(), new BackStackImpl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        RoutingActionsDispatcherImpl dispatcher = dispatcher();
        if (dispatcher != null) {
            // Attaching after super.onResume means actions arrive only once the activity is
            // resumed.
            dispatcher.attach(navigator);
        }
    }

    @Override
    protected void onPause() {
        RoutingActionsDispatcherImpl dispatcher = dispatcher();
        if (dispatcher != null) {
            // Detaching before super.onPause stops actions from being routed to an activity that
            // is leaving the front.
            dispatcher.detach(navigator);
        }
        super.onPause();
    }

    /**
     * Returns null, which skips attach and detach, in three cases: Koin has not started, nothing
     * is bound for RoutingActionsDispatcher, or the bound object is of another implementation.
     */
    private static RoutingActionsDispatcherImpl dispatcher() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        Object dispatcher = koin == null ? null : koin.getOrNull(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null);
        return dispatcher instanceof RoutingActionsDispatcherImpl ? (RoutingActionsDispatcherImpl) dispatcher : null;
    }
}
