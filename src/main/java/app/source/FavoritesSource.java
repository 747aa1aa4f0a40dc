package app.source;

import java.io.Serializable;
import java.util.List;

/**
 * Stores a list of favorite ids.
 */
public interface FavoritesSource {
    Serializable saveFavorites(List ids, fp.d_2 continuation);
}
