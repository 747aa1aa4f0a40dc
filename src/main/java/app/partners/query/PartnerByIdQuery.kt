package app.partners.query

import app.source.ProductLookupSource

/**
 * Holds the partner lookup that [QueryPartnerByIdFetcher] reads a partner through.
 */
class PartnerByIdQuery(val productLookup: ProductLookupSource)
