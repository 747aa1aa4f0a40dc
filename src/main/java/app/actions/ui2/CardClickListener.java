/*
 * Card tap handler that emits the bound action's id into the holder's card-click flow with the
 * non-suspending tryEmit.
 */
package app.actions.ui2;

import android.view.View;
import app.domain.Action;

public final class CardClickListener implements View.OnClickListener {
    public final Action card;
    public final CardViewHolder owner;

    public CardClickListener(CardViewHolder owner, Action card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        owner.cardClicks.tryEmit(card.id);
    }
}
