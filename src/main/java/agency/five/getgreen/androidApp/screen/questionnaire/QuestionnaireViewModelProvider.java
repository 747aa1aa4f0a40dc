package agency.five.getgreen.androidApp.screen.questionnaire;

import androidx.lifecycle.j0_2;

import gr.c_2;

import mp.Function0;

import np.Lambda;
import np.Reflection;
import np.d_2;

import viewmodel.QuestionnaireViewModel;

/**
 * Gets or creates a QuestionnaireViewModel scoped to the given owner, so recreation returns the
 * same instance.
 */
public final class QuestionnaireViewModelProvider extends Lambda implements Function0 {
    public final j0_2 owner;

    public QuestionnaireViewModelProvider(j0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        d_2 kotlinClass = Reflection.getOrCreateKotlinClass(QuestionnaireViewModel.class);
        // The null argument passes no qualifier to the lookup.
        return c_2.a(this.owner, kotlinClass, null);
    }
}
