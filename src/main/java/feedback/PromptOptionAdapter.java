/*
 * List adapter that renders prompt options as rows with a title, an optional description and an
 * optional tinted icon. getView reuses recycled rows through a ViewHolder kept in the row's tag.
 * It can also forward text clicks to the list's item click, then binds the item at that position.
 * Rows without a description hide that text, and rows without an icon hide the image and reset the
 * text margins.
 */
package feedback;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.actions3.AppContext;

import eco.getgreen.R;

import flags.FeatureFlags;

import views.ViewUtils;

import java.util.ArrayList;

public final class PromptOptionAdapter extends BaseAdapter {

    /**
     * Caches the three child views so that recycled rows skip the lookups; a view is null when the
     * layout lacks its id.
     */
    public static final class ViewHolder {
        public final TextView title;
        public final TextView description;
        public final ImageView icon;

        public ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.instabug_prompt_option_icon);
            title = (TextView) view.findViewById(R.id.instabug_prompt_option_title);
            description = (TextView) view.findViewById(R.id.instabug_prompt_option_description);
        }
    }

    /**
     * Public and mutable; the count and lookups read it directly, and get throws
     * IndexOutOfBoundsException for a position outside it.
     */
    public ArrayList<PromptItem> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever the items shift.
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder;

        // A null view means no row is being recycled, so a new row is inflated without attaching
        // it to the parent, and its holder is stored in the tag for reuse.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_dialog_list_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Forward clicks on the text views to the list so the row's item click still fires
        if (parent instanceof AbsListView && FeatureFlags.isClickForwardingEnabled()) {
            final View v = view;
            // A new listener is set on every bind because a recycled row may now show another
            // position; it passes the row view and uses the position as the id, matching
            // getItemId.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AbsListView listView = (AbsListView) parent;
                    listView.performItemClick(v, position, position);
                }
            };

            if (holder.title != null) {
                holder.title.setOnClickListener(listener);
            }

            if (holder.description != null) {
                holder.description.setOnClickListener(listener);
            }
        }

        final PromptItem item = items.get(position);
        TextView title = holder.title;

        if (title != null) {
            title.setText(item.title);
        }

        TextView descView = holder.description;

        if (descView != null) {
            // TextUtils.isEmpty treats null and empty alike, so either one hides the description.
            if (TextUtils.isEmpty(item.description)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(item.description);

                // The delegate is attached only when a description is shown.
                ViewUtils.setAccessibilityDelegate(descView, new ItemAccessibilityDelegate(this, item));
            }
        }

        ImageView imageView = holder.icon;

        if (imageView != null) {
            // A zero resource id means the row has no icon.
            if (item.iconRes == 0) {
                imageView.setVisibility(View.GONE);
                View titleLayout = holder.title;

                if (titleLayout != null) {
                    ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();

                    // Margins change only when the params support them, and requestLayout makes
                    // the change take effect.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams)
                                titleLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
                        titleLayout.requestLayout();
                    }
                }

                TextView description = holder.description;

                if (description != null) {
                    ViewGroup.LayoutParams layoutParams = description.getLayoutParams();

                    // setMargins takes pixels, so this leaves a 4-pixel gap above the description.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams)
                                description.getLayoutParams()).setMargins(0, 4, 0, 0);
                        description.requestLayout();
                    }
                }
            } else {
                imageView.setImageResource(item.iconRes);
                imageView.setVisibility(View.VISIBLE);
                // SRC_IN keeps the icon's shape and paints it in the app's primary color.
                imageView.getDrawable().setColorFilter(AppContext.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            }
        }

        return view;
    }
}
