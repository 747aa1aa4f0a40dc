package app.projects;

import app.projects2.AllProjectsViewModel;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

import stdlib.Unit;

/**
 * The emitted value is unused beyond the null check; any header click opens the upsell.
 */
public final class ProjectListHeaderAction extends Lambda implements Function1 {
    public final ProjectListFragment this$0;

    public ProjectListHeaderAction(ProjectListFragment projectListFragment) {
        super(1);
        this.this$0 = projectListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f(obj, "it");
        ((AllProjectsViewModel) this.this$0.projectsViewModel.getValue()).showSubscriptionUpsell();
        return Unit.a;
    }
}
