package network.api;

import java.util.List;

/**
 * Batch lookup by a list of ids.
 */
public interface PartnersApi {
    Object getPartnersByIds(List list, PartnersByIdsContinuation continuation);
}
