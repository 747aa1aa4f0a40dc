package app.projects;

import androidx.lifecycle.j0_2;

import app.projects2.ProjectDetailViewModel;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import viewmodel.ViewModelLazyKt;

/**
 * Resolves ProjectDetailViewModel for the owner with the project id parameters supplied lazily.
 */
public final class SupportersViewModelLazy extends Lambda implements Function0 {
    public final j0_2 $owner;
    public final Function0 $projectIdProvider;

    public SupportersViewModelLazy(j0_2 owner, ProjectIdProvider projectIdProvider) {
        super(0);
        this.$owner = owner;
        this.$projectIdProvider = projectIdProvider;
    }

    @Override
    public final Object invoke() {
        return ViewModelLazyKt.a(this.$owner, Reflection.a(ProjectDetailViewModel.class), this.$projectIdProvider);
    }
}
