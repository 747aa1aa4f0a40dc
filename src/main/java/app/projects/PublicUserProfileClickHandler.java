/*
 * Wraps ProjectsPremiumViewModel.showPublicUserProfile as a one-argument Kotlin function. invoke
 * casts its argument to String, so a non-null value of any other type throws ClassCastException.
 * It then calls the method on the bound view model and returns Unit.
 */
package app.projects;

import app.projects2.ProjectsPremiumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PublicUserProfileClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object userId) {
        String p0 = (String) userId;
        ((ProjectsPremiumViewModel) this.receiver).showPublicUserProfile(p0);
        return Unit.INSTANCE;
    }

    public PublicUserProfileClickHandler(ProjectsPremiumViewModel viewModel) {
        super(1, viewModel, ProjectsPremiumViewModel.class, "showPublicUserProfile", "showPublicUserProfile(Ljava/lang/String;)V", 0);
    }
}
