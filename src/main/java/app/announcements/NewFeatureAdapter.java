/*
 * Binds an Announcement's items into a RecyclerView, one row per item with its title and
 * description. Unless the announcement hides images, each row also gets an image whose path is
 * looked up in the announcement assets table by item and announcement id. getItemCount and getItem
 * both read the announcement's item list, and onBindViewHolder fetches each item through getItem
 * before filling the holder's three views. When a path is found it is passed to g_2 with the image
 * view; otherwise a placeholder drawable is shown.
 */
package app.announcements;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.library.util.g_2;

import eco.getgreen.R;

import app.helpers.SdkLogger;

import app.database.DatabaseManager;
import app.database.SqlDatabase;

import reporting.ErrorReporter;

import models.Announcement;
import models.AnnouncementItem;

public final class NewFeatureAdapter extends RecyclerView.Adapter {

    /**
     * Source of all rows; the adapter keeps no item list of its own and reads this announcement's
     * items on every call.
     */
    public final Announcement announcement;
    public final LayoutInflater inflater;

    public NewFeatureAdapter(FragmentActivity activity, Announcement announcement) {
        inflater = LayoutInflater.from(activity);
        this.announcement = announcement;
    }

    /**
     * Returns null when the announcement has no item list; otherwise position must lie inside the
     * list, or List.get throws IndexOutOfBoundsException.
     */
    public final AnnouncementItem getItem(int position) {
        if (announcement.items == null) {
            return null;
        }
        return announcement.items.get(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View itemView = inflater.inflate(R.layout.instabug_announcement_new_feature_item, parent, false);
        return new NewFeatureViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NewFeatureViewHolder instances.
        NewFeatureViewHolder viewHolder = (NewFeatureViewHolder) holder;

        if (getItem(position) != null) {
            // A null title or description becomes empty text, so a recycled row does not keep the
            // previous item's text.
            if (viewHolder.titleView != null)
                viewHolder.titleView.setText(getItem(position).title != null ? getItem(position).title : "");
            if (viewHolder.descriptionView != null)
                viewHolder.descriptionView.setText(getItem(position).description != null ? getItem(position).description : "");
        }

        if (getItem(position) != null && announcement != null) {
            if (announcement.hideImage) {
                if (viewHolder.imageView != null)
                    viewHolder.imageView.setVisibility(View.GONE);

            } else {
                // The lookup runs again on every bind; null means no matching row, no cursor, or a
                // failed query.
                String assetPath = getAssetsPath(getItem(position).id, announcement.id);


                if (viewHolder.imageView != null) {
                    if (assetPath != null) {
                        new g_2(viewHolder.imageView, 0).execute(assetPath);
                    } else {
                        viewHolder.imageView.setImageResource(R.drawable.ibg_survey_ic_star_icon_placholder);
                    }
                }
            }
        }

    }

    @Override
    public final int getItemCount() {
        // Zero rows when either the announcement or its item list is null.
        if (announcement != null && announcement.items != null) {
            return announcement.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so it follows the slot, not the item.
        return position;
    }

    /**
     * Queries announcement_assets_table for rows matching both ids and returns asset_path from the
     * first row, or null if none match. Exceptions are logged and reported rather than thrown, so
     * the caller then also sees null.
     */
    private String getAssetsPath(long assetId, long announcementItemId) {
        String path = null;

        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        String whereClause = "asset_id=?  AND announcement_item_id=? ";
        // Both ids are bound as strings to the two placeholders, in the order asset id then
        // announcement item id.
        String[] whereArgs = {String.valueOf(assetId), String.valueOf(announcementItemId)};
        Cursor cursor = null;
        try {
            cursor = db.query("announcement_assets_table", null, whereClause, whereArgs);
            if (cursor == null)
                return null;

            if (cursor.moveToFirst()) {
                // If the asset_path column were absent, getColumnIndex gives -1 and the read fails
                // into the catch below, leaving path null.
                path = cursor.getString(cursor.getColumnIndex("asset_path"));
                if (path != null) {
                    SdkLogger.logDebug("Feature with id: " + assetId + " assets retrieved from announcement_table");
                }
            }

        } catch (Exception e) {
            SdkLogger.logError(e.getMessage());
            ErrorReporter.reportError("Retrieving assets path for announcement failed due to: " + e.getMessage(), e);
        } finally {
            // The finally block also runs on the early return, so the cursor is closed on every
            // path where it was opened.
            if (cursor != null) {
                cursor.close();
            }
            // briefly takes the database lock
            synchronized (db) {
            }
        }
        return path;
    }

    /**
     * Looks up the three child views once per inflated row, so later binds do not search the view
     * tree.
     */
    public final class NewFeatureViewHolder extends RecyclerView.ViewHolder {

        /**
         * Any of these can be null if the layout lacks the id, which is why onBindViewHolder
         * checks each before use.
         */
        public final TextView titleView;
        public final TextView descriptionView;
        public final ImageView imageView;

        public NewFeatureViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.new_feature_title);
            descriptionView = itemView.findViewById(R.id.new_feature_description);
            imageView = itemView.findViewById(R.id.new_feature_img);

        }
    }
}
