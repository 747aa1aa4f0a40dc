/*
 * Reads and writes one partner id string.
 */
package app.storage3;

public interface PartnerStorage {
    String getPartnerId();

    void setPartnerId(String partnerId);
}
