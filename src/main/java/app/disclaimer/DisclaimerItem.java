/*
 * Serializable key and value pair, with a linkable flag, passed between fragments through argument
 * bundles.
 */
package app.disclaimer;

import java.io.Serializable;

public final class DisclaimerItem implements Serializable {
    public String key;
    public boolean linkable = false;
    public final String value;

    public DisclaimerItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
