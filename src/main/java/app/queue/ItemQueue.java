/*
 * Keeps FeatureRequest items in memory as the backing list of a paged source, and refuses
 * construction once the static instance is set.
 */
package app.queue;

import app.paging.PageSource;
import app.models.FeatureRequest;

import java.util.ArrayList;
import java.util.List;

public final class ItemQueue extends PageSource{
    public static volatile ItemQueue instance = null;
    public final ArrayList<FeatureRequest> items;

    public ItemQueue() {
        // Only the first construction succeeds, so creation should go through the locked check in
        // ItemQueueFactory.
        if(instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        items = new ArrayList<>();

    }

    @Override
    public FeatureRequest getItem(int index) {
        return items.get(index);
    }

    @Override
    public void reset() {
        items.clear();

    }

    @Override
    public void setItems(List<FeatureRequest> items) {
        // Appends instead of replacing, so call reset first to load a fresh set.
        this.items.addAll(items);
    }

    @Override
    public ArrayList<FeatureRequest> getItems() {
        // Returns the live list, not a copy, so changes made by callers alter the queue itself.
        return items;
    }

    @Override
    public int count() {
        return items.size();
    }


}
