/*
 * Declares one suspending lookup by string that resumes with a Business.
 */
package app.source;

import kotlin.coroutines.Continuation;

import app.domain.Business;

public interface ProductLookupSource {
    Object getProduct(String str, Continuation<? super Business> continuation);
}
