/*
 * Menu-icon tap handler that emits the action's id into the holder's menu-click flow; a false
 * result from tryEmit is ignored.
 */
package app.actions.ui2;

import android.view.View;
import app.domain.Action;

public final class CardMenuClickListener implements View.OnClickListener {
    public final Action card;
    public final CardViewHolder owner;

    public CardMenuClickListener(CardViewHolder owner, Action card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        owner.menuClicks.tryEmit(card.id);
    }
}
