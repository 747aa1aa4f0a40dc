/*
 * Enumerates features, each carrying the string key given in its constant.
 */
package app.domain;

public enum Feature {
	GEOFENCING_ENABLED("geofence");

	public final String key;

	Feature(String key) {
		this.key = key;
	}
}
