package app.source;

import app.domain.Business;

/**
 * Looks up a single business by its string key.
 */
public interface ProductLookupSource {
    Object getProduct(String str, fp.d_2<? super Business> continuation);
}
