package app.source;

/**
 * Streams the list of recently viewed items.
 */
public interface RecentItemsSource {
    kotlinx.coroutines.flow.o0_2 getRecentItems();
}
