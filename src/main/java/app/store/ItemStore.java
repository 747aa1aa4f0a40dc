/*
 * An in-memory page source of feature requests. Its list grows with each setItems call and is
 * emptied by reset.
 */
package app.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.paging.PageSource;

import app.models.FeatureRequest;

import java.util.ArrayList;
import java.util.List;

public final class ItemStore extends PageSource {
    @Nullable
    public static volatile ItemStore instance;
    @NonNull
    public final ArrayList<FeatureRequest> items = new ArrayList<>();

    public ItemStore() {
        // Once the shared static instance is set, constructing another store throws.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
    }

    @Override
    public ArrayList<FeatureRequest> getItems() {
        return items;
    }

    @Override
    public void setItems(@NonNull List<FeatureRequest> items) {
        // Appends rather than replaces, so successive pages accumulate until reset, and duplicates
        // are kept.
        this.items.addAll(items);
    }

    @Nullable
    @Override
    public FeatureRequest getItem(int pos) {
        // A position outside 0 to count()-1 throws from the list rather than returning null.
        return items.get(pos);
    }

    @Override
    public int count() {
        return items.size();
    }

    @Override
    public void reset() {
        items.clear();
    }
}
