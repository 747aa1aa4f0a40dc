/*
 * Configuration lambda for Koin's startKoin. It loads the module given at construction followed by
 * twelve fixed modules. When the Koin logger is at INFO or a more detailed level, it loads them
 * through loadModules under a timer, then sums the definitions across all registered scope
 * definitions and logs the count and the elapsed milliseconds. At any other level, it loads
 * through KoinApplication.modules without timing or logging.
 */
package app.di7;

import app.actions.ActionsModules;
import app.core4.DiModule;
import app.di.core.CoreModule;
import app.di.modules.DataModule;
import app.di4.SubscriptionModules;
import app.di6.AppModule;
import app.screens.ScreenModules;
import app.services.ServiceModules;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;

public final class KoinStartup extends Lambda implements Function1 {
    public final Module scope;

    // Invoke method in Kotlin
    @Override
    public final Object invoke(Object obj) {
        KoinApplication startKoin = (KoinApplication) obj;
        Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
        // Modules are listed in this order, with the caller's scope first, and the list passes
        // that order on to loading.
        List koinModules = ArraysKt.toList(new Module[]{this.scope, DiModule.module, ScreenModules.module, AppModules.appModule, ServiceModules.module, app.di5.AppModules.module, ActionsModules.module, DataModule.dataModule, app.di.AppModules.appModule, app.di.modules2.AppModules.appModule, SubscriptionModules.subscriptionModule, AppModule.MODULE, CoreModule.coreModule});
        org.koin.core.Koin koinApplication = startKoin.getKoin();
        // isAt is true when the logger's level is INFO or more verbose, so quieter levels skip the
        // timing and the count.
        if (koinApplication.getLogger().isAt(Level.INFO)) {
            // measureDuration runs the load and returns the elapsed time in milliseconds as a
            // double.
            double elapsed = MeasureKt.measureDuration(() -> {
                startKoin.getKoin().loadModules(koinModules, false);
                return Unit.INSTANCE;
            });
            // Counting happens after loading, so the total covers every scope definition now in
            // the registry, not just those from these modules.
            Collection<ScopeDefinition> values = koinApplication.getScopeRegistry().getScopeDefinitions().values();
            Intrinsics.checkNotNullExpressionValue(values, "_scopeDefinitions.values");
            Iterable iterable = (Iterable) values;
            // Presizes the list to the collection's size, or to 10 when the iterable's size is not
            // known.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((ScopeDefinition) it.next()).getDefinitions().size()));
            }
            Iterator it2 = arrayList.iterator();
            // Sums the per-scope counts; for example, scopes holding 5 and 3 definitions give 8.
            int i = 0;
            while (it2.hasNext()) {
                i += ((Number) it2.next()).intValue();
            }
            Logger logger = koinApplication.getLogger();
            StringBuilder sb = new StringBuilder();
            sb.append("loaded ");
            sb.append(i);
            sb.append(" definitions - ");
            sb.append(elapsed);
            sb.append(" ms");
            String msg = sb.toString();
            logger.getClass();
            Intrinsics.checkNotNullParameter(msg, "msg");
            // Produces text such as "loaded 8 definitions - 12.5 ms".
            logger.log(Level.INFO, msg);
        } else {
            startKoin.modules(koinModules);
        }
        return Unit.INSTANCE;
    }

    // Constructor
    public KoinStartup(Module scope) {
        super(1);
        this.scope = scope;
    }
}
