// Stand-in for the bug-reporting SDK's feature requests list screen (its artifact is not served):
// a list of the requests its presenter (createHolder) fetches, each with its title, status and a
// vote button showing its votes; fetched again each time the screen shows.
package app.reports;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.models.FeatureRequest;

public abstract class ReportViewFactory extends Fragment implements ReportView {
    public ReportHolder holder;
    public RecyclerView list;

    public abstract ReportHolder createHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        holder = createHolder();
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView title = new TextView(parent.getContext());
                title.setTypeface(Typeface.DEFAULT_BOLD);
                row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(new Button(parent.getContext()));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                FeatureRequest request = holder.getItem(position);
                LinearLayout row = (LinearLayout) viewHolder.itemView;
                ((TextView) row.getChildAt(0)).setText(request.title);
                Button votes = (Button) row.getChildAt(1);
                votes.setText(String.valueOf(request.likesCount));
                votes.setSelected(request.liked);
                votes.setContentDescription("Vote for " + request.title);
                votes.setOnClickListener(v -> holder.vote(request));
            }

            @Override
            public int getItemCount() {
                return holder == null ? 0 : holder.count();
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        holder.refresh();
    }

    @Override
    public Fragment getViewContext() {
        return this;
    }

    @Override
    public void showItems() {
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
