/*
 * Adapter for project tier lists that always builds ProjectTierViewHolder with view type 0, so
 * every row uses the tier badge layout and no click flow is involved.
 */
package action.details;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.ProjectTierItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectTierAdapter extends BaseListAdapter<ProjectTierItem, ProjectTierViewHolder> {
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// The requested view type is ignored in favour of 0; the parent cast fails for
		// non-RecyclerView parents.
		return new ProjectTierViewHolder(ViewUtils.inflaterFor((RecyclerView) recyclerView, "from(parent.context)"), (RecyclerView) recyclerView, 0);
	}
}
