/*
 * Bound reference that calls EditValueViewModel.save on the view model given at construction, as a
 * click action.
 */
package app.settings;

import app.settings.flow.EditValueViewModel;

public

final class EditSaveRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public EditSaveRef(EditValueViewModel editValueViewModel) {
        super(0, editValueViewModel, EditValueViewModel.class,
                "save", "save()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EditValueViewModel) this.receiver).save();
        // Unit is returned because Function0 needs an object.
        return kotlin.Unit.INSTANCE;
    }
}
