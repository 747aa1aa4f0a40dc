/*
 * Single suspend call that takes an int and resumes with an ImpactMessageResponse.
 */
package network.api;

import agency.five.getgreen.shared.network.model.impact.ImpactMessageResponse;

import kotlin.coroutines.Continuation;

public interface ImpactApi {
    Object getImpactMessage(int i, Continuation<? super ImpactMessageResponse> continuation);
}
