/*
 * Builds an immutable proxy list for an address once, in the constructor, and exposes cursors over
 * it. hasNext stays true while proxies remain or rejected routes are queued, and the nested
 * Selection walks a list of routes by index.
 */
package connection;

import cp.s_2;
import app.helpers.v_2;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import np.Intrinsics;
import oq.Address;
import oq.Call;
import oq.EventListener;
import oq.HttpUrl;
import oq.Route;
import pq.Util;
import app.core4.i_2;
import connection.e_2;

/**
 * Determines the proxies to try when connecting to an address: the explicitly configured proxy,
 * otherwise those returned by the address's proxy selector, falling back to a direct connection.
 */
public final class RouteSelector {
    public final Address address;
    public final i_2 routeDatabase;
    public final Call call;
    public final EventListener eventListener;

    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    /**
     * While this list holds entries, hasNext stays true even after every proxy has been consumed.
     */
    public final ArrayList rejectedRoutes;

    public RouteSelector(Address address, i_2 routeDatabase, e_2 call, EventListener eventListener) {
        Intrinsics.f(address, "address");
        Intrinsics.f(routeDatabase, "routeDatabase");
        Intrinsics.f(call, "call");
        Intrinsics.f(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        List emptyList = s_2.g;
        this.proxies = emptyList;
        this.inetSocketAddresses = emptyList;
        this.rejectedRoutes = new ArrayList();
        HttpUrl url = address.url;
        Intrinsics.f(url, "url");
        Proxy proxy = address.proxy;
        List proxies;
        // An explicit proxy on the address is used alone, and the proxy selector is never
        // consulted.
        if (proxy != null) {
            proxies = v_2.s(proxy);
        } else {
            URI uri = url.toUri();
            // Without a host the selector is skipped, and a single NO_PROXY entry means a direct
            // connection.
            if (uri.getHost() == null) {
                proxies = Util.immutableListOf((Proxy) Proxy.NO_PROXY);
            } else {
                List<Proxy> selected = address.proxySelector.select(uri);
                Collection<Proxy> collection = selected;
                // A null or empty selector result falls back the same way, so neither selector
                // path leaves the list empty.
                if (collection == null || collection.isEmpty()) {
                    proxies = Util.immutableListOf((Proxy) Proxy.NO_PROXY);
                } else {
                    Intrinsics.e(selected, "proxiesOrNull");
                    proxies = Util.toImmutableList(selected);
                }
            }
        }
        this.proxies = proxies;
        this.nextProxyIndex = 0;
    }

    /**
     * For example, with two proxies and nextProxyIndex at 2, this is true only if rejected routes
     * remain.
     */
    public final boolean hasNext() {
        return (this.nextProxyIndex < this.proxies.size()) || (!this.rejectedRoutes.isEmpty());
    }

    public static final class Selection {
        public final List<Route> routes;
        public int nextRouteIndex;

        public Selection(ArrayList arrayList) {
            this.routes = arrayList;
        }

        /**
         * An empty routes list is exhausted from the start.
         */
        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
}
