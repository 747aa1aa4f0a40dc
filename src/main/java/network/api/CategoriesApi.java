/*
 * Single suspend call that takes only the continuation and resumes with a CategoriesListResponse.
 */
package network.api;

import agency.five.getgreen.shared.network.model.categories.CategoriesListResponse;

import kotlin.coroutines.Continuation;

public interface CategoriesApi {
    Object getCategories(Continuation<? super CategoriesListResponse> continuation);
}
