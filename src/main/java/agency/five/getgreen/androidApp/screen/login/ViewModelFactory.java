/*
 * Creates or retrieves the EmailEntryViewModel for the fragment through Koin, passing the
 * parameters from InitialEmailProvider; ForgotPasswordFragment runs it once through its viewModel
 * lazy.
 */
package agency.five.getgreen.androidApp.screen.login;

import androidx.lifecycle.ViewModelStoreOwner;

import app.login.EmailEntryViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ViewModelFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;
    public final kotlin.jvm.functions.Function0 parametersProvider;

    public ViewModelFactory(ViewModelStoreOwner owner, final InitialEmailProvider initialEmailProvider) {
        super(0);
        this.owner = owner;
        this.parametersProvider = initialEmailProvider;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EmailEntryViewModel.class);
        // The null argument means no qualifier, and the owner's ViewModelStore scopes the
        // instance, so the same view model is returned while that store lives.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, viewModelClass, this.parametersProvider);
    }
}
