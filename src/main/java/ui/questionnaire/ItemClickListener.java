package ui.questionnaire;

import android.view.View;

import app.items.QuestionnaireItem;

public final class ItemClickListener implements View.OnClickListener {
    public final QuestionViewHolder holder;
    public final QuestionnaireItem item;

    public ItemClickListener(QuestionViewHolder holder, QuestionnaireItem item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * Emits the question id, not the item, so subscribers identify the choice by id.
     */
    @Override
    public final void onClick(View view) {
        // tryEmit's result is ignored; if the flow cannot accept the value the click is lost.
        holder.itemClicks.tryEmit(item.questionId);
    }


}
