package app.projects;

import androidx.lifecycle.j0_2;

import app.projects2.AllProjectsViewModel;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import viewmodel.ViewModelLazyKt;

/**
 * Resolves AllProjectsViewModel for the given owner with no extra parameters.
 */
public final class ProjectsViewModelLazy extends Lambda implements Function0 {
    public final j0_2 $this_viewModels;

    public ProjectsViewModelLazy(j0_2 owner) {
        super(0);
        this.$this_viewModels = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelLazyKt.a(this.$this_viewModels, Reflection.a(AllProjectsViewModel.class), (Function0) null);
    }
}
