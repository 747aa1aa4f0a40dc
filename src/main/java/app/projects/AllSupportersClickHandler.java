/*
 * Wraps ProjectsPremiumViewModel.showAllSupporters as a no-argument Kotlin function, which
 * ProjectsPremiumFragment attaches to the emptyText view. Each invoke calls that method on the
 * bound view model and returns Unit.
 */
package app.projects;

import app.projects2.ProjectsPremiumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AllSupportersClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ProjectsPremiumViewModel) this.receiver).showAllSupporters();
        return Unit.INSTANCE;
    }

    public AllSupportersClickHandler(ProjectsPremiumViewModel viewModel) {
        super(0, viewModel, ProjectsPremiumViewModel.class, "showAllSupporters", "showAllSupporters()V", 0);
    }
}
