package app.di7;

import app.actions.ActionsModules;
import app.core4.DiModule;
import app.di.core.CoreModule;
import app.di.modules.DataModule;
import app.di4.SubscriptionModules;
import app.di6.AppModule;
import app.screens.ScreenModules;
import app.services.ServiceModules;

import bp.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import mp.Function1;

import np.Intrinsics;
import np.Lambda;

/**
 * Runs as the startKoin block; registers all app modules and reports timing when INFO logging is
 * on.
 */
public final class KoinStartup extends Lambda implements Function1 {
    public final pr.a_2 scope;

    // Invoke method in Kotlin
    @Override
    public final Object invoke(Object obj) {
        jr.a_2 startKoin = (jr.a_2) obj;
        Intrinsics.f(startKoin, "$this$startKoin");
        // Own scope first, then the shared modules. All of them go into one list that both
        // branches below use.
        List koinModules = cp.j_2.J0(new pr.a_2[]{this.scope, DiModule.module, ScreenModules.module, AppModules.appModule, ServiceModules.module, app.di5.AppModules.module, ActionsModules.module, DataModule.dataModule, app.di.AppModules.appModule, app.di.modules2.AppModules.appModule, SubscriptionModules.subscriptionModule, AppModule.module, CoreModule.coreModule});
        h4.e_2 koinApplication = startKoin.a;
        // The timed path runs only when the application logger accepts INFO.
        if (((or.c_2) koinApplication.i).c(or.b_2.INFO)) {
            // Time spent in that call; it is printed below in ms.
            double elapsed = dq.j_2.b0(new jr.c_2(startKoin, koinModules));
            Collection<tr.c_2> values = ((sr.a_2) koinApplication.g).a.values();
            Intrinsics.e(values, "_scopeDefinitions.values");
            Iterable iterable = (Iterable) values;
            // Pre-sized to the number of scope definitions, with 10 as the fallback size.
            ArrayList arrayList = new ArrayList(cp.l_2.D(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((tr.c_2) it.next()).a.size()));
            }
            Iterator it2 = arrayList.iterator();
            // Total definitions over all scopes, e.g. scopes holding 3 and 5 give "loaded 8
            // definitions - 12.5 ms".
            int i = 0;
            while (it2.hasNext()) {
                i += ((Number) it2.next()).intValue();
            }
            or.c_2 logger = (or.c_2) koinApplication.i;
            StringBuilder sb = new StringBuilder();
            sb.append("loaded ");
            sb.append(i);
            sb.append(" definitions - ");
            sb.append(elapsed);
            sb.append(" ms");
            String msg = sb.toString();
            logger.getClass();
            Intrinsics.f(msg, "msg");
            logger.b(or.b_2.INFO, msg);
        } else {
            // Without INFO the modules are loaded directly, with no timing or count.
            startKoin.b(koinModules);
        }
        return Unit.INSTANCE;
    }

    // Constructor
    public KoinStartup(pr.a_2 scope) {
        super(1);
        this.scope = scope;
    }
}
