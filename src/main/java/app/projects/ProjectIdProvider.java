package app.projects;

import functions.Function0;

import jvm.Lambda;

import params.PreferencesHelper;

/**
 * Wraps the project id as the view model parameters; throws if the id argument is missing.
 */
public final class ProjectIdProvider extends Lambda implements Function0 {
    public final SupportersFragment this$0;

    public ProjectIdProvider(SupportersFragment supportersFragment) {
        super(0);
        this.this$0 = supportersFragment;
    }

    @Override
    public final Object invoke() {
        return PreferencesHelper.parametersOf((String) this.this$0.projectId.getValue());
    }
}
