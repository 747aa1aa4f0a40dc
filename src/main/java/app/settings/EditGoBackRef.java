package app.settings;

import app.settings.flow.EditValueViewModel;

public

final class EditGoBackRef extends np.h_2 implements mp.a_2 {
    public EditGoBackRef(EditValueViewModel editValueViewModel) {
        super(0, editValueViewModel, EditValueViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EditValueViewModel) this.h).goBack();
        return bp.n_2.a;
    }
}
