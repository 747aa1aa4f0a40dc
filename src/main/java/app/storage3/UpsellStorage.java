/*
 * Reads and writes whether the upsell has been shown.
 */
package app.storage3;

public interface UpsellStorage {
    boolean isUpsellShown();

    void setUpsellShown(boolean shown);
}
