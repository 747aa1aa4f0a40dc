package app.settings;

import app.settings.flow.PasswordFormViewModel;

/**
 * Password editor form
 */
public

final class ChangePasswordViewModelInit extends np.l_2 implements mp.a_2 {
    public ChangePasswordViewModelInit(androidx.lifecycle.j0_2 owner) {
        super(0);
        this.owner = owner;
    }


    @Override
    public Object invoke() {
        return gr.c_2.a(
                owner,
                np.y_2.a(PasswordFormViewModel.class),
                null);
    }

    /**
     * Owner whose scope the resolved view model belongs to.
     */
    public final androidx.lifecycle.j0_2 owner;
}
