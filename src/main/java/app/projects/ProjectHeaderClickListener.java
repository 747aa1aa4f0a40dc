/*
 * Click listener tied to one project card and its ProjectInfo: each click emits the info's id into
 * the holder's clicks flow with tryEmit, which never suspends the click handler.
 */
package app.projects;

import android.view.View;

import app.domain.ProjectInfo;

public final class ProjectHeaderClickListener implements View.OnClickListener {
    public final ProjectCardViewHolder adapterHolder;
    public final ProjectInfo header;

    public ProjectHeaderClickListener(ProjectCardViewHolder projectCardViewHolder, ProjectInfo projectInfo) {
        this.adapterHolder = projectCardViewHolder;
        this.header = projectInfo;
    }

    @Override
    public final void onClick(View view) {
        this.adapterHolder.clicks.tryEmit(this.header.id);
    }
}
