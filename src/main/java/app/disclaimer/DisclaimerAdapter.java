/*
 * Binds a list of DisclaimerItem rows to a list row layout that holds a key text view and a value
 * text view. getView reuses recycled rows through a ViewHolder kept in the row's tag, so the two
 * view lookups happen once per inflated row rather than on every bind. Linkable items show an
 * underlined key and an empty value, while other items show their value as text.
 */
package app.disclaimer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import eco.getgreen.R;

import java.util.ArrayList;

public final class DisclaimerAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<DisclaimerItem> items;

    public DisclaimerAdapter(Context context, ArrayList<DisclaimerItem> items) {
        this.context = context;
        this.items = items;
    }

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
        // Positions double as ids because items carry no identifier of their own;
        // DisclaimerFragment's click handler likewise indexes items by position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        DisclaimerItem item = items.get(position);

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // inflate the layout
            convertView = LayoutInflater.from(context).inflate(R.layout.instabug_lyt_item_disclaimer, parent, false);
            viewHolder.keyView = convertView.findViewById(R.id.tvKey);
            viewHolder.valueView = convertView.findViewById(R.id.tvValue);
            // store the holder with the view.
            convertView.setTag(viewHolder);
        } else {
            // we've just avoided calling findViewById() on resource everytime
            // just use the viewHolder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CharSequence keyText = item.key;
        String valueText;

        // The underline spans the whole key, from 0 to its length, and the value is blanked so the
        // row reads as a link instead of showing its content inline.
        if (item.linkable) {
            SpannableString tempSpannable = new SpannableString(keyText);
            tempSpannable.setSpan(new UnderlineSpan(), 0, tempSpannable.length(), 0);
            keyText = tempSpannable;
            valueText = "";
        } else {
            // String.valueOf turns a null value into the text "null" instead of throwing.
            valueText = String.valueOf(item.value);
        }

        // Each view is checked because findViewById returns null when the layout lacks that id.
        if (viewHolder.keyView != null) {
            viewHolder.keyView.setText(keyText);
        }
        if (viewHolder.valueView != null) {
            viewHolder.valueView.setText(valueText);
        }

        return convertView;
    }

    /**
     * Holds the two text views of one inflated row; stored as the row's tag so a recycled row
     * skips the lookups.
     */
    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public static final class ViewHolder {
        public TextView keyView;
        public TextView valueView;
    }
}
