// Stand-in for the bug-reporting SDK's welcome page (its artifact is not served; the decompiler
// gave it this name): one page of the welcome screen's pager (FeedbackPagerAdapter), telling how
// one invocation event reaches the SDK, with its icon (FeedbackPresenter.iconRes).
package app.feedback.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class ActionsAdapter extends Fragment {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;

    public static ActionsAdapter newInstance(String title, String subtitle, int iconRes) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("subtitle", subtitle);
        arguments.putInt("icon", iconRes);
        ActionsAdapter page = new ActionsAdapter();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        iconView = new ImageView(requireContext());
        iconView.setImageResource(arguments.getInt("icon"));
        titleView = new TextView(requireContext());
        titleView.setText(arguments.getString("title"));
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        subtitleView = new TextView(requireContext());
        subtitleView.setText(arguments.getString("subtitle"));
        subtitleView.setGravity(Gravity.CENTER);
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.addView(iconView);
        page.addView(titleView);
        page.addView(subtitleView);
        return page;
    }
}
