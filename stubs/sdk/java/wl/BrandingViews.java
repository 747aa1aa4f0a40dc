// Stand-in for the bug-reporting SDK's branding views (its artifact is not served): the "powered by"
// bar of the SDK's screens, shown in its container, or hidden (white labelling).
package wl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import eco.getgreen.R;

public final class BrandingViews {
    private BrandingViews() {
    }

    public static void show(Context context, LinearLayout container) {
        container.setVisibility(View.VISIBLE);
        if (container.getChildCount() == 0) {
            TextView label = new TextView(context);
            label.setText(R.string.instabug_str_powered_by_instabug);
            container.addView(label);
        }
    }

    public static void hide(View root) {
        View container = root.findViewById(R.id.instabug_pbi_container);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
