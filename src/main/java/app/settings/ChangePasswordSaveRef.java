/*
 * Save action of the change-password form: invoking it hides the keyboard from the binding's root
 * view and then calls onSubmit on the fragment's view model.
 */
package app.settings;

import app.binding.FragmentChangePasswordBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Done" on the change-password form: hides the keyboard and submits the form.
 */
public final class ChangePasswordSaveRef extends Lambda implements Function0 {
    public final FragmentChangePasswordBinding binding;
    public final ChangePasswordFragment fragment;

    public ChangePasswordSaveRef(FragmentChangePasswordBinding binding, ChangePasswordFragment fragment) {
        super(0);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The keyboard is hidden first, before onSubmit runs, and the view model is read from the
        // fragment at invoke time rather than captured earlier.
        util.AppUtils.hideKeyboard(binding.rootView);
        fragment.getViewModel().onSubmit();
        return Unit.INSTANCE;
    }
}
