/*
 * Creates questionnaire rows for a list adapter. The constructor fixes the selection mode and
 * creates one click flow with ColorUtils.createEventFlow(). onCreateViewHolder inflates the row
 * layout, finds its child views by id and gives each new QuestionViewHolder that same flow and
 * mode. Whoever collects itemClicks therefore receives the questionId of any tapped row.
 */
package ui.questionnaire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemQuestionnaireBinding;
import app.items.QuestionnaireItem;
import app.recycler.BaseListAdapter;

import eco.getgreen.R;

import androidx.viewbinding.ViewBindings;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ui.ColorUtils;

public final class QuestionnaireAdapter extends BaseListAdapter<QuestionnaireItem, QuestionViewHolder> {

    public final boolean multiSelect;
    public final MutableSharedFlow<String> itemClicks;

    public QuestionnaireAdapter(boolean multiSelect) {
        this.multiSelect = multiSelect;
        itemClicks = ColorUtils.createEventFlow();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire, parent, false);
        int id = R.id.image;
        // The required children are looked up in turn, and id always holds the last id tried, so
        // the error can name the missing view.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The inflated ConstraintLayout fills two of the binding's four slots, next to the
                // image and text views.
                ItemQuestionnaireBinding itemBinding = new ItemQuestionnaireBinding(layout, imageView, layout, textView);
                MutableSharedFlow<String> clicks = this.itemClicks;
                boolean multi = this.multiSelect;
                return new QuestionViewHolder(itemBinding, clicks, multi);
            }
        }
        // For example, if the image exists but R.id.text is absent, id was already reassigned, so
        // the message names the text resource.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }
}
