package ui.questionnaire;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemQuestionnaireBinding;
import app.items.QuestionnaireItem;
import app.recycler.BaseListAdapter;

import eco.getgreen.R;

import kotlinx.coroutines.flow.r0_2;

import np.j_2;

public final class QuestionnaireAdapter extends BaseListAdapter<QuestionnaireItem, QuestionViewHolder> {

    public final boolean multiSelect;
    public final r0_2 itemClicks;

    public QuestionnaireAdapter(boolean multiSelect) {
        this.multiSelect = multiSelect;
        // One click flow per adapter, handed to every holder it creates.
        itemClicks = pe.c_2.h();
    }

    @Override
    public final RecyclerView.b0_2 onCreateViewHolder(RecyclerView parent, int i) {
        j_2.f(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire, parent, false);
        int id = R.id.image;
        // Missing image or text views fall through to the exception; id then names the view that
        // was absent.
        ImageView imageView = (ImageView) dq.j_2.R(view, id);
        if (imageView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.text;
            TextView textView = (TextView) dq.j_2.R(view, id);
            if (textView != null) {
                // The root ConstraintLayout fills both the root and container slots.
                ItemQuestionnaireBinding itemBinding = new ItemQuestionnaireBinding(layout, imageView, layout, textView);
                r0_2 clicks = this.itemClicks;
                boolean multi = this.multiSelect;
                return new QuestionViewHolder(itemBinding, clicks, multi);
            }
        }
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }
}
