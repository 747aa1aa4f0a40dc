/*
 * Holds one network manager per instance, plus a static slot for a shared instance.
 */
package features;

import com.instabug.library.networkv2.NetworkManager;

public final class FeaturesNetworkHolder {
    public static FeaturesNetworkHolder instance;

    public final NetworkManager networkManager = new NetworkManager();
}
