/*
 * Collects request parameters as key=value strings in the list passed to the constructor,
 * URL-encoding the value as UTF-8 but leaving the key unencoded.
 */
package app.dispatch2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import runtime.Intrinsics;

public final class ParamEncoder implements ApiRequest.ParamCallback {
	public final ArrayList<String> params;

	public ParamEncoder(ArrayList<String> params) {
		this.params = params;
	}

	@Override
	public final void addParam(String key, String value) throws UnsupportedEncodingException {
		Intrinsics.checkNotNullParameter(value, "value");
		String encoded = URLEncoder.encode(value, "UTF-8");
		// For key q and value "a b", the encoder gives a+b, so "q=a+b" is added; Locale.US keeps
		// the formatting independent of the device locale.
		String keyValue = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, encoded}, 2));
		Intrinsics.checkNotNullExpressionValue(keyValue, "java.lang.String.format(locale, format, *args)");
		this.params.add(keyValue);
	}
}
