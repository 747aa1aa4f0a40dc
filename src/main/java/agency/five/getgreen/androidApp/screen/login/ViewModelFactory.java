package agency.five.getgreen.androidApp.screen.login;

import androidx.lifecycle.j0_2;

import app.login.EmailEntryViewModel;

import np.d_2;
import np.l_2;
import np.y_2;

/**
 * Resolves EmailEntryViewModel for the given owner, passing the initial email as creation
 * parameters.
 */
public final class ViewModelFactory extends l_2 implements mp.a_2 {
    public final j0_2 owner;
    public final mp.a_2 parametersProvider;

    public ViewModelFactory(j0_2 owner, final InitialEmailProvider initialEmailProvider) {
        super(0);
        this.owner = owner;
        this.parametersProvider = initialEmailProvider;
    }

    @Override
    public final Object invoke() {
        d_2 viewModelClass = y_2.a(EmailEntryViewModel.class);
        // The parameters provider is handed on without being called, so the arguments are read
        // only when needed.
        return gr.c_2.a(this.owner, viewModelClass, this.parametersProvider);
    }
}
