/*
 * Bound reference to AllProjectsViewModel.showProjectDetails: invoke casts its argument to String,
 * rejects null, calls the method and returns Unit. ProjectListFragment uses it to consume the
 * projectClicks flow.
 */
package app.projects;

import app.projects2.AllProjectsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ShowProjectDetailsRef extends FunctionReference implements Function1 {
    public ShowProjectDetailsRef(AllProjectsViewModel allProjectsViewModel) {
        super(1, allProjectsViewModel, AllProjectsViewModel.class, "showProjectDetails", "showProjectDetails(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        ((AllProjectsViewModel) this.receiver).showProjectDetails(str);
        return Unit.INSTANCE;
    }
}
