/*
 * Declares one suspending call taking a list of id strings and resuming with a Result of a Product
 * list.
 */
package app.source;

import kotlin.coroutines.Continuation;

import app.domain.Product;
import kotlin.Result;
import java.util.List;

public interface FavoritesSource {
    Object saveFavorites(List<String> ids, Continuation<? super Result<? extends List<Product>>> continuation);
}
