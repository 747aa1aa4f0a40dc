/*
 * Result callback whose action depends on kind. Kind 0 registers the wrapped data with Registrar,
 * whatever the response. Any other kind tracks the data's event id only when the response has no
 * error and its JSON has success equal to true.
 */
package app.dispatch2;

import org.json.JSONException;

import instrument.InstrumentData;
import registration.Registrar;
import runtime.Intrinsics;
import tracking.Tracking;

public final class InstrumentCallback implements ApiRequest.ResultCallback {
	public final int kind;
	public final Object data;

	public InstrumentCallback(InstrumentData instrumentData, int i) {
		this.kind = i;
		this.data = instrumentData;
	}

	@Override
	public final void onResult(ApiResponse response) {
		switch (this.kind) {
			case 0:
				Registrar.register(this.data);
				return;
			default:
				InstrumentData instrumentData = (InstrumentData) this.data;
				Intrinsics.checkNotNullParameter(instrumentData, "$instrumentData");
				try {
					// A null json or a false success ends without tracking; an absent or
					// non-boolean success key throws a JSONException, which is swallowed.
					if (response.error == null && Intrinsics.areEqual(response.json == null ? null : Boolean.valueOf(response.json.getBoolean("success")), Boolean.TRUE)) {
						Tracking.track(instrumentData.eventId);
						return;
					}
					return;
				} catch (JSONException e) {
					return;
				}
		}
	}
}
