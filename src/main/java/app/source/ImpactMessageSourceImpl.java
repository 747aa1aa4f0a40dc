package app.source;

import network.api.ImpactApi;
import app.util.IntervalTicker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves one message flow per tier, each refreshed once a minute and cached so repeat calls reuse
 * it.
 */
public final class ImpactMessageSourceImpl implements ProjectTiersSource {
    public final ImpactApi impactMessageApi;
    public final kotlinx.coroutines.flow.b1_2 messagesCache;

    public ImpactMessageSourceImpl(ImpactApi impactMessageApi) {
        np.j_2.f(impactMessageApi, "impactMessageApi");
        this.impactMessageApi = impactMessageApi;
        this.messagesCache = dm.m_2.b(cp.t_2.g);
    }

    @Override
    public kotlinx.coroutines.flow.e_2<bp.i_2<String>> projectTiers(int tier) {
        kotlinx.coroutines.flow.b1_2 messages = this.messagesCache;
        // The cache is a map keyed by tier; a miss builds and stores a new flow.
        kotlinx.coroutines.flow.e_2 flow = (kotlinx.coroutines.flow.e_2) ((Map) messages.h()).get(tier);
        if (flow == null) {
            int ignored = wp.a_2.j;
            long period = ji.a_2.t(1, wp.c_2.MINUTES);
            // Starts at zero delay, so the first fetch happens as soon as the flow is collected,
            // then every minute.
            IntervalTicker ticker = new IntervalTicker(0L, period, null);
            // One shared flow per tier, refreshed by the ticker and cached in the state map.
            flow = pe.c_2.k(ok.b_2.w(new kotlinx.coroutines.flow.p0_2<>(ticker), new ImpactMessageFlowFunction(this, tier, null)));
            // The stored map is replaced, never changed in place, so observers of the state see a
            // new value. An empty map gets a singleton; otherwise the old entries are copied and
            // the tier added or overwritten.
            Map map = (Map) messages.h();
            Integer key = tier;
            np.j_2.f(map, "<this>");
            Map map2;
            if (map.isEmpty()) {
                map2 = Collections.singletonMap(key, flow);
                np.j_2.e(map2, "singletonMap(pair.first, pair.second)");
            } else {
                map2 = new LinkedHashMap(map);
                map2.put(key, flow);
            }
            messages.setValue(map2);
        }
        return flow;
    }
}
