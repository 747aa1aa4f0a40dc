/*
 * Bound reference that calls EditValueViewModel.goBack on the view model given at construction,
 * for use as a click action.
 */
package app.settings;

import app.settings.flow.EditValueViewModel;

public

final class EditGoBackRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public EditGoBackRef(EditValueViewModel editValueViewModel) {
        super(0, editValueViewModel, EditValueViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EditValueViewModel) this.receiver).goBack();
        // Unit is returned to meet the Function0 result type.
        return kotlin.Unit.INSTANCE;
    }
}
