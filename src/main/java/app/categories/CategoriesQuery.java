/*
 * Holds a RecentItemsSource for category queries and rejects a null source at construction.
 */
package app.categories;

import app.source.RecentItemsSource;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesQuery {

    public final RecentItemsSource source;

    public CategoriesQuery(RecentItemsSource categoriesSource) {
        Intrinsics.checkNotNullParameter(categoriesSource, "categoriesSource");
        source = categoriesSource;
    }
}
