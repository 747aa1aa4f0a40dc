/*
 * Keyboard listener for the create-account screen. It hides the continue button while the soft
 * keyboard is open and shows it again when the keyboard closes. The superclass receives a getter
 * for the binding's root view, and the fragment is kept so that each event reads the fragment's
 * current binding.
 */
package agency.five.getgreen.androidApp.screen.createaccount;

import agency.five.getgreen.androidApp.observer.KeyboardEventListener;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;


import androidx.core.view.ViewKt;

public final class CreateAccountFragment$keyboardEventListener$2$1 extends KeyboardEventListener {
    public final CreateAccountFragment fragment;

    public CreateAccountFragment$keyboardEventListener$2$1(CreateAccountFragment fragment, CreateAccountRootGetter rootGetter) {
        super(rootGetter);
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardOpened() {
        View continueButton = CreateAccountFragment.getBinding(fragment).continueButton;
        // Hiding is posted to the button's message queue, so it runs after the current callback
        // returns; showing, below, happens at once.
        continueButton.post(() -> ViewKt.setGone(continueButton, true));
    }

    @Override
    public final void onKeyboardClosed() {
        // getBinding throws when the fragment has no binding, so keyboard events must arrive while
        // a view is bound.
        Button continueButton = CreateAccountFragment.getBinding(fragment).continueButton;
        Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueButton");
        ViewKt.setVisible(continueButton, true);
    }
}
