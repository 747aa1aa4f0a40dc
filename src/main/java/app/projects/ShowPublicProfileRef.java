/*
 * Bound reference to ProjectDetailViewModel.showPublicUserProfile: invoke casts its argument to
 * String, so any other type throws ClassCastException and null fails the not-null check, then
 * calls the method and returns Unit. SupportersFragment feeds it supportersClicks.
 */
package app.projects;

import app.projects2.ProjectDetailViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ShowPublicProfileRef extends FunctionReference implements Function1 {
    public ShowPublicProfileRef(ProjectDetailViewModel projectDetailViewModel) {
        super(1, projectDetailViewModel, ProjectDetailViewModel.class, "showPublicUserProfile", "showPublicUserProfile(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        ((ProjectDetailViewModel) this.receiver).showPublicUserProfile(str);
        return Unit.INSTANCE;
    }
}
