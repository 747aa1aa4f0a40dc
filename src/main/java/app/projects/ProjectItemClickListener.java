/*
 * Click listener tied to one supporter row: each click emits that SupporterItem's userId into the
 * GoalItemViewHolder's clicksPublisher flow with tryEmit, which never suspends the click handler.
 */
package app.projects;

import android.view.View;

import app.goals.ui.GoalItemViewHolder;

import app.items.SupporterItem;

public final class ProjectItemClickListener implements View.OnClickListener {
    public final GoalItemViewHolder adapterHolder;
    public final SupporterItem project;

    public ProjectItemClickListener(GoalItemViewHolder goalItemViewHolder, SupporterItem supporterItem) {
        this.adapterHolder = goalItemViewHolder;
        this.project = supporterItem;
    }

    @Override
    public final void onClick(View view) {
        this.adapterHolder.clicksPublisher.tryEmit(this.project.userId);
    }
}
