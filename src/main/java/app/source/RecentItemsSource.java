package app.source;

import app.domain.Category;
import java.util.List;
import kotlin.Result;
import kotlinx.coroutines.flow.Flow;

/**
 * Streams the list of categories.
 */
public interface RecentItemsSource {
    Flow<Result<List<Category>>> getRecentItems();
}
