package listeners;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the given action on every change of a fragment manager's back stack.
 */
public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final Function0<Unit> action;

    public BackStackChangeListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onBackStackChanged() {
        // Runs on pushes and pops alike; the action is not told which happened.
        action.invoke();
    }
}
