package network.api;

import agency.five.getgreen.shared.network.model.products.ProductsListResponse;

import app.source.GetProductsByIdsContinuation;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Product catalogue calls. Results arrive through the continuation when the call suspends.
 */
public interface ProductsApi {
    Object getProducts(Continuation<? super ProductsListResponse> continuation);

    /**
     * The list is passed as given; its element type is unchecked at this boundary.
     */
    Object updateProducts(List list, GetProductsByIdsContinuation continuation);
}
