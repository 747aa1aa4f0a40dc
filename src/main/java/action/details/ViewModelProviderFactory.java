/*
 * Resolves ProjectDetailsViewModel through Koin's getViewModel for the given ViewModelStoreOwner,
 * passing along a function that supplies the constructor parameters rather than the parameters
 * themselves. The fragment wraps this in a synchronized lazy, so it runs when the view model is
 * first requested.
 */
package action.details;

import app.details.ProjectDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public class ViewModelProviderFactory extends Lambda implements Function0 {
    public final androidx.lifecycle.ViewModelStoreOwner owner;
    public final Function0 parameters;

    public ViewModelProviderFactory(androidx.lifecycle.ViewModelStoreOwner owner, ProjectIdArgsProvider parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProjectDetailsViewModel.class);
        Function0 parameters = this.parameters;
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, viewModelClass, parameters);
    }
}
