package app.projects;

import app.projects2.ProjectDetailViewModel;

import functions.Function1;

import jvm.FunctionReference;
import jvm.Intrinsics;

import stdlib.Unit;

/**
 * Forwards a clicked supporter's user id to showPublicUserProfile.
 */
public final class ShowPublicProfileRef extends FunctionReference implements Function1 {
    public ShowPublicProfileRef(ProjectDetailViewModel projectDetailViewModel) {
        super(1, projectDetailViewModel, ProjectDetailViewModel.class, "showPublicUserProfile", "showPublicUserProfile(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "p0");
        ((ProjectDetailViewModel) this.h).showPublicUserProfile(str);
        return Unit.a;
    }
}
