package network.api;

import agency.five.getgreen.shared.network.model.products.ProductsListResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Product catalogue calls. Results arrive through the continuation when the call suspends.
 */
public interface ProductsApi {
    Object getProducts(Continuation<? super ProductsListResponse> continuation);

    /**
     * The list of product ids is passed as given.
     */
    Object updateProducts(List<String> list, Continuation<? super ProductsListResponse> continuation);
}
