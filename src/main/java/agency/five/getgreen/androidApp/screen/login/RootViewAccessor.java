package agency.five.getgreen.androidApp.screen.login;

import android.view.View;

import app.binding.FragmentLogInBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the root of one log-in binding, fixed when created, for the keyboard listeners.
 */
public final class RootViewAccessor extends Lambda<View> implements Function0<View> {
    public final FragmentLogInBinding binding;

    public RootViewAccessor(FragmentLogInBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final View invoke() {
        // Always the root of the binding passed in, even once that view has been destroyed.
        return binding.root;
    }
}
