/*
 * Android TLS platform that keeps an ordered list of ALPN providers available on this device and,
 * for each socket, delegates protocol configuration and selected-protocol lookup to the first
 * provider reporting support for that socket. Certificate chain cleaning prefers the platform
 * X509TrustManagerExtensions and falls back to a trust-index cleaner; cleartext checks go to the
 * system NetworkSecurityPolicy.
 */
package tls.platform;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import alpn.AlpnProvider;
import alpn.AndroidAlpnProvider;
import alpn.BouncyCastleAlpnProvider;
import alpn.ConscryptAlpnProvider;
import alpn.ProviderAdapter;
import alpn.ProviderWrapper;
import alpn.TrustManagerExtensionsCleaner;
import certs.LegacyCertCleaner;
import cp.ListsKt;
import np.Intrinsics;
import oq.Protocol;

/**
 * Android platform that hands TLS extension work to the first provider that supports a socket.
 */
public final class AndroidSocketPlatform extends Credentials {
    /**
     * True only on Android at API level 29 or higher; the constructor tests the same condition
     * directly.
     */
    public static final boolean supportsModernTls =
            Credentials.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

    public final ArrayList providers;

    public AndroidSocketPlatform() {
        // Below API 29 the built-in Android entry is null and filterNotNull removes it; list order
        // sets priority, so the platform provider is tried before the three adapter-based ones.
        ArrayList candidates = ListsKt.filterNotNull(new AlpnProvider[]{
                Credentials.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29
                        ? new AndroidAlpnProvider()
                        : null,
                new ProviderAdapter(ProviderWrapper.FACTORY),
                new ProviderAdapter(ConscryptAlpnProvider.FACTORY),
                new ProviderAdapter(BouncyCastleAlpnProvider.FACTORY)
        });
        // Only providers that are available on this device are kept.
        ArrayList available = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((AlpnProvider) candidate).isAvailable()) {
                available.add(candidate);
            }
        }
        providers = available;
    }

    @Override
    public android.support.v4.media.a_2 createCertificateChainCleaner(X509TrustManager trustManager) {
        Object extensions = null;

        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            // ignored
        }
        // X509TrustManagerExtensions rejects unsupported trust managers with
        // IllegalArgumentException, and those fall back to the legacy cleaner built from the trust
        // manager's index.
        if (extensions != null)
            return new TrustManagerExtensionsCleaner(trustManager, (X509TrustManagerExtensions) extensions);
        else {
            return new LegacyCertCleaner(createTrustIndex(trustManager));
        }
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator iterator = providers.iterator();

        Object match = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((AlpnProvider) next).isSupported(sslSocket)) {
                match = next;
                break;
            }
        }

        AlpnProvider provider = (AlpnProvider) match;
        // If no provider supports the socket, it is left as it was.
        if (provider != null) {
            provider.configure(sslSocket, hostname, protocols);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {

        Iterator iterator = providers.iterator();

        Object match = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((AlpnProvider) next).isSupported(sslSocket)) {
                match = next;
                break;
            }
        }

        AlpnProvider provider = (AlpnProvider) match;
        // Same first-match search as configureTls; returns null when no provider supports the
        // socket.
        return provider != null ? provider.getSelectedProtocol(sslSocket) : null;

    }
}
