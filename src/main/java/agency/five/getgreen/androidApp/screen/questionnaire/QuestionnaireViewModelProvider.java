/*
 * Resolves QuestionnaireViewModel through Koin for the given ViewModelStoreOwner, so the instance
 * is kept in that owner's ViewModelStore. QuestionnaireActivity wraps this in a synchronized lazy
 * read by getViewModel and onBackPressed.
 */
package agency.five.getgreen.androidApp.screen.questionnaire;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.questionnaire.viewmodel.QuestionnaireViewModel;

public final class QuestionnaireViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public QuestionnaireViewModelProvider(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(QuestionnaireViewModel.class);
        // The nulls mean no qualifier and no parameters.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, kotlinClass, null);
    }
}
