package app.init;

/**
 * Starts following the device's connectivity.
 */
public interface NetworkMonitor {
    void startMonitoring();
}
