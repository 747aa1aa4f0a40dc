/*
 * Scroll callback for the activities screen, called with one int. It raises the question header to
 * the fragment's elevation dimension when that int is positive and flattens it to 0 otherwise. It
 * then shows or hides the shadow view.
 */
package questionnaire;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentQuestionnaireActivitiesBinding;
import app.binding.QuestionBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivitiesHeaderElevationListener extends Lambda implements Function1 {
    public final FragmentQuestionnaireActivitiesBinding binding;
    public final ActivitiesQuestionnaireFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        QuestionBinding questionHeader = binding.headerLayout;
        // The dimension comes through the fragment's Lazy, so the first call reads resources and
        // later calls reuse the same Float.
        float elevation = value > 0 ? ((Number) fragment.headerElevation.getValue())
                .floatValue() : 0.0F;
        questionHeader.layout.setElevation(elevation);
        View shadow = binding.shadow;
        Intrinsics.checkNotNullExpressionValue(shadow, "shadow");
        RecyclerView itemsRecycler = binding.itemsRecycler;
        Intrinsics.checkNotNullExpressionValue(itemsRecycler, "itemsRecycler");
        // The shadow stays while the list can scroll further down.
        shadow.setVisibility(itemsRecycler.canScrollVertically(1) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public ActivitiesHeaderElevationListener(
            FragmentQuestionnaireActivitiesBinding binding,
            ActivitiesQuestionnaireFragment fragment) {
        // Arity 1 marks this Lambda as a one-argument function for the ScrollListener.
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
