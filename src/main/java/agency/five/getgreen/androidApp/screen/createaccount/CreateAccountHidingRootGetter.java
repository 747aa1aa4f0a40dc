/*
 * Zero-argument function reference bound to one FragmentCreateAccountBinding. Each call returns
 * that binding's root LinearLayout, and CreateAccountFragment gives it to
 * KeyboardHidingLifecycleObserver.
 */
package agency.five.getgreen.androidApp.screen.createaccount;

import binding.FragmentCreateAccountBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateAccountHidingRootGetter extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        return ((FragmentCreateAccountBinding) receiver).root;
    }

    public CreateAccountHidingRootGetter(FragmentCreateAccountBinding binding) {
        // The binding becomes the bound receiver, which invoke casts back before reading root.
        super(0, binding, FragmentCreateAccountBinding.class, "getRoot", "getRoot()Landroid/widget/LinearLayout;", 0);
    }
}
