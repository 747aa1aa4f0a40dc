/*
 * Single suspend call that takes a list of strings and resumes with a PartnersListResponse.
 */
package network.api;

import agency.five.getgreen.shared.network.model.partners.PartnersListResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PartnersApi {
    Object getPartnersByIds(List<String> list, Continuation<? super PartnersListResponse> continuation);
}
