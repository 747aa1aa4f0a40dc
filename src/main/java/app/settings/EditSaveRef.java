package app.settings;

import app.settings.flow.EditValueViewModel;

public

final class EditSaveRef extends np.h_2 implements mp.a_2 {
    public EditSaveRef(EditValueViewModel editValueViewModel) {
        super(0, editValueViewModel, EditValueViewModel.class,
                "save", "save()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EditValueViewModel) this.h).onSubmit();
        return bp.n_2.a;
    }
}
