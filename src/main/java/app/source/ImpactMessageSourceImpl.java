/*
 * Serves one message flow per tier and caches them in a map held by messagesCache, so later calls
 * for the same tier return the same flow object. A new tier's flow starts from a ticker given a
 * one-minute duration, is driven through transformLatest with ImpactMessageFlowFunction, and is
 * passed to ColorUtils.shareFlowEagerly.
 */
package app.source;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import network.api.ImpactApi;
import ui.ColorUtils;
import app.coroutines.TickerFlowLambdaKt;
import kotlin.collections.MapsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImpactMessageSourceImpl implements ProjectTiersSource {
    public final ImpactApi impactMessageApi;
    /**
     * Maps an Integer tier to its Flow; starts empty and is replaced, never changed in place,
     * whenever a tier is added.
     */
    public final MutableStateFlow messagesCache;

    public ImpactMessageSourceImpl(ImpactApi impactMessageApi) {
        Intrinsics.checkNotNullParameter(impactMessageApi, "impactMessageApi");
        this.impactMessageApi = impactMessageApi;
        this.messagesCache = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }

    @Override
    public Flow<Result<String>> projectTiers(int tier) {
        MutableStateFlow messages = this.messagesCache;
        Flow flow = (Flow) ((Map) messages.getValue()).get(tier);
        if (flow == null) {
            long period = DurationKt.toDuration(1, DurationUnit.MINUTES);
            Flow ticker = TickerFlowLambdaKt.tickerFlow(0L, period);
            // One shared flow per tier, refreshed by the ticker and cached in the state map.
            flow = ColorUtils.shareFlowEagerly(FlowKt.transformLatest(ticker, new ImpactMessageFlowFunction(this, tier)));
            Map map = (Map) messages.getValue();
            Integer key = tier;
            Intrinsics.checkNotNullParameter(map, "<this>");
            Map map2;
            // An empty map becomes a singletonMap; otherwise entries are copied into a
            // LinkedHashMap before adding, e.g. {2=f2} plus tier 3 gives {2=f2, 3=f3}.
            if (map.isEmpty()) {
                map2 = Collections.singletonMap(key, flow);
                Intrinsics.checkNotNullExpressionValue(map2, "singletonMap(pair.first, pair.second)");
            } else {
                map2 = new LinkedHashMap(map);
                map2.put(key, flow);
            }
            messages.setValue(map2);
        }
        return flow;
    }
}
