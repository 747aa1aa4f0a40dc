package productdetail

import app.domain.Product
import app.network.NetworkStatePublisher
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher

/**
 * The product screen's view model: "learn more" opens the product's page, and a closed sheet
 * leaves the screen.
 */
class ProductDetailViewModel(
    private val product: Product,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : SourceViewModel(routingActionsDispatcher, networkStatePublisher) {
    /**
     * The product is fixed at construction, so every tap opens the same page, its url, through the
     * navigator.
     */
    override fun learnMore() {
        navigate { it.openUrl(product.url) }
    }

    /**
     * Hiding the sheet pops back to the product rather than staying on this screen.
     */
    override fun onSheetHidden() {
        navigate(Navigator::popToProduct)
    }
}
