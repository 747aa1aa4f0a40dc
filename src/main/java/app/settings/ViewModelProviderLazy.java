package app.settings;

import app.settings.flow.EditValueViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred factory that resolves an EditValueViewModel for the given owner when invoked.
 */
public final class ViewModelProviderLazy extends Lambda implements Function0 {
    public final androidx.lifecycle.j0_2 owner;

    public ViewModelProviderLazy(androidx.lifecycle.j0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return gr.c_2.a(this.owner, np.y_2.a(EditValueViewModel.class), null);
    }
}
