// Stand-in for the app's own REST backend: the public catalogue under /green (categories,
// products, partners, FAQ, app reviews) and the postal code lookup.
package backend;

import static backend.Backend.arr;
import static backend.Backend.notFound;
import static backend.Backend.obj;

import agency.five.getgreen.shared.network.model.FaqListResponse;
import agency.five.getgreen.shared.network.model.UserReviewsListResponse;
import agency.five.getgreen.shared.network.model.categories.CategoriesListResponse;
import agency.five.getgreen.shared.network.model.products.ProductResponse;
import agency.five.getgreen.shared.network.model.products.ProductsListResponse;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

final class ContentHandler {
    private final Store store;

    ContentHandler(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("GET", "/green/categories", false, call ->
                call.respond(CategoriesListResponse.Companion.serializer(), new CategoriesListResponse(1, store.categories)));
        // All products, or those of the "ids" query parameter (comma-separated).
        backend.route("GET", "/green/products", false, call -> {
            String ids = call.query.get("ids");
            products(call, ids == null ? new ArrayList<>(store.products.keySet()) : Arrays.asList(ids.split(",")));
        });
        backend.route("GET", "/green/products/{ids}", false, call -> products(call, Arrays.asList(call.param("ids").split(","))));
        // PartnersListResponse: {"items": [{id, name, businessImageUrl, contentImageUrl, url, faqUrl}]}
        backend.route("GET", "/green/partners/{ids}", false, call -> {
            List<JsonObject> found = Arrays.stream(call.param("ids").split(",")).filter(store.partners::containsKey)
                    .map(store.partners::get).toList();
            if (found.isEmpty()) {
                throw notFound("partners " + call.param("ids"));
            }
            call.respond(obj("items", arr(found)));
        });
        backend.route("GET", "/green/faq/all", false, call ->
                call.respond(FaqListResponse.Companion.serializer(), new FaqListResponse(1, store.faq)));
        backend.route("GET", "/green/app-review/all", false, call ->
                call.respond(UserReviewsListResponse.Companion.serializer(), new UserReviewsListResponse(1, store.reviews)));
        // PostalCodeResponse: {"postalCode": {code, city, stateCode}}
        backend.route("GET", "/green/postal-code/{code}", false, call -> {
            JsonObject code = store.postalCodes.get(call.param("code"));
            if (code == null) {
                throw notFound("postal code " + call.param("code"));
            }
            call.respond(obj("postalCode", code));
        });
    }

    private void products(Backend.Call call, List<String> ids) throws IOException {
        List<ProductResponse> found = ids.stream().filter(store.products::containsKey).map(store.products::get).toList();
        call.respond(ProductsListResponse.Companion.serializer(), new ProductsListResponse(1, found));
    }
}
