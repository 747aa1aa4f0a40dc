/*
 * Callback for the headerClicks flow in ProjectListFragment: the emitted value is only
 * null-checked, then the fragment's AllProjectsViewModel is told to show the subscription upsell,
 * being resolved first if it was not yet.
 */
package app.projects;

import app.projects2.AllProjectsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProjectListHeaderAction extends Lambda implements Function1 {
    public final ProjectListFragment this$0;

    public ProjectListHeaderAction(ProjectListFragment projectListFragment) {
        super(1);
        this.this$0 = projectListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((AllProjectsViewModel) this.this$0.projectsViewModel.getValue()).showSubscriptionUpsell();
        return Unit.INSTANCE;
    }
}
