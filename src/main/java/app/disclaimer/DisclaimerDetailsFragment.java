/*
 * Shows the full value of one DisclaimerItem, passed in the arguments under the key "disclaimer",
 * in a single text view. When the arguments, the item or the view are missing, initViews only
 * looks the view up and sets no text.
 */
package app.disclaimer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import eco.getgreen.R;

import fragments.BaseFragment;

public class DisclaimerDetailsFragment extends BaseFragment {
    public static final int DEFAULT_FLAGS = 0;
    public TextView detailsView;

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_lyt_disclaimer_details;
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        detailsView = (TextView) findView(R.id.instabug_disclaimer_details);
        if (getArguments() != null) {
            DisclaimerItem item = (DisclaimerItem) getArguments().getSerializable("disclaimer");
            if (item != null && detailsView != null) {
                // A null value would display as the text "null".
                detailsView.setText(String.valueOf(item.value));
            }
        }
    }
}
