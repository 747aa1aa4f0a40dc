/*
 * Click listener whose behaviour depends on kind. With 0, target is treated as an ActionsFragment
 * and the REPEATING filter is applied on its view model. With any other value, target is treated
 * as a CallbackOwner and its callback is run.
 */
package app.actions2;

import android.view.View;

import app.actions4.ActionFilter;
import app.actions4.BaseActionsViewModel;

import callbacks.CallbackOwner;
import callbacks.CallbackScreen;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * target must have the type that kind implies, or onClick throws ClassCastException.
     */
    public RepeatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target=target;
    }
    
    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionsFragment fragment = (ActionsFragment) target;
                // The check label is only a failure message; the fragment itself must be non-null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
               ((BaseActionsViewModel) fragment.viewModel.getValue()).applyFilter(ActionFilter.REPEATING);
                break;
                
            default:
                 CallbackOwner owner = (CallbackOwner) target;
                // The callback runs directly on the click thread.
                owner.callback.run();
                break;
         }
        
    }
}
