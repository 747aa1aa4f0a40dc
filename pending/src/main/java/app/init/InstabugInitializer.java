package app.init;

import android.app.Application;
import android.content.Context;

import eco.getgreen.R;

import app.actions3.q0_2;
import app.actions3.s_2;
import app.actions3.w0_2;
import app.actions3.z_2;

import np.j_2;

public final class InstabugInitializer implements Initializer {

    public final Application application;

    public InstabugInitializer(Application application) {
        j_2.f(application, "application");
        this.application = application;
    }

    @Override
    public final void initialize() {
        rg.e_2.a_2 builder = new rg.e_2.a_2(this.application);
        // Shake is the only invocation event set.
        builder.d = new cj.a_2[]{cj.a_2.SHAKE};
        rg.e_2.c = builder.b;
        gk.l_2.b("building sdk with default state ");
        // The static flag makes the build run at most once per process; later calls skip straight
        // to theming.
        if (rg.e_2.a_2.s) {
            gk.l_2.b("isBuildCalled true returning..");
        } else {
            rg.e_2.a_2.s = true;
            q0_2 featureManager = q0_2.j();
            Context appContext = rg.e_2.c;
            featureManager.getClass();
            rg.a_2.a_3 sdkState = q0_2.g(appContext);
            rg.a_2.a_3 enabled = rg.a_2.a_3.ENABLED;
            // When the stored state is enabled the build moves to the "IBG-Executor" thread;
            // otherwise it runs on the calling thread.
            if (sdkState == enabled) {
                gk.l_2.b("building sdk in BG");
                kk.b_2.e("IBG-Executor").a(new rg.c_2(builder));
            } else {
                gk.l_2.b("building sdk in FG");
                // With no token nothing is built in the foreground path.
                if (builder.c != null) {
                    gk.l_2.b("Building Instabug From main thread, thread name: " + Thread.currentThread().getName());
                    z_2 sdkCore = z_2.f(builder.c);
                    rg.e_2.b = new rg.e_2(sdkCore);
                    Context context = builder.b;
                    // Lazily creates the shared gk.l_2.b once under the class lock.
                    synchronized (gk.l_2.class) {
                        if (gk.l_2.b == null) {
                            gk.l_2.b = new tb.c_2(context);
                        }
                    }
                    q0_2.j().c(rg.a_2.INSTABUG, enabled);
                    s_2 buildingState = s_2.BUILDING;
                    sdkCore.getClass();
                    // The core is marked as building before settings and plugins are touched.
                    z_2.g(buildingState);
                    builder.c();
                    yj.a_2.h().getClass();
                    String previousToken = yj.a_2.a();
                    String token = builder.a;
                    // A changed app token resets the stored data
                    if (token != null && previousToken != null && !token.equals(previousToken)) {
                        ek.e_2.m();
                    }
                    yj.a_2 settings = yj.a_2.h();
                    String newToken = builder.a;
                    settings.getClass();
                    // The new token is stored after the comparison, so the check uses the previous
                    // value.
                    yj.b_2.a().t = newToken;
                    com.instabug.library.core.plugin.c_2.b(builder.b);
                    yj.a_2 sessionSettings = yj.a_2.h();
                    synchronized (w0_2.class) {
                        if (w0_2.e == null) {
                            w0_2.e = new w0_2(sessionSettings);
                        }
                    }
                    Thread thread = new rg.d_2(builder, sdkCore, true);
                    // Priority 10 is Thread.MAX_PRIORITY.
                    thread.setPriority(10);
                    thread.start();
                }
            }
        }

        // Colour and welcome state are applied even when the build was skipped.
        int color = application.getResources().getColor(R.color.orange, null);
        ah.a_2.b(new rg.h_2(color), "Instabug.setPrimaryColor");
        ah.a_2.b(new rg.m_2(), "Instabug.setWelcomeMessageState");

    }


}
