// Stand-in for the bug-reporting SDK's main class (com.instabug.library.Instabug; its artifact is
// not served): the process-wide application context, the built SDK (its core), and the Builder
// whose build runs SdkBuildTask or SdkStartThread.
package app.actions3;

import android.app.Application;
import android.content.Context;

import invocation.InvocationEvent;
import tracking.ActivityTracker;

public final class AppContext {

    public static volatile AppContext instance;

    /** The application context, under each of the names the SDK's files read it by. */
    public static volatile Context context;
    public static volatile Context applicationContext;
    public static volatile Context appContext;
    public static volatile Context current;

    public final InstabugCore core;

    public AppContext(InstabugCore core) {
        this.core = core;
    }

    public static void setContext(Context value) {
        context = value;
        applicationContext = value;
        appContext = value;
        current = value;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static int getPrimaryColor() {
        return app.settings3.SdkState.getInstance().primaryColor;
    }

    /** The colour of the handles of a selected annotation shape: the primary colour. */
    public static int getHandleColor() {
        return getPrimaryColor();
    }

    public static boolean isContextReady() {
        return context != null;
    }

    /** The same as isEnabled(), under the name the announcements use. */
    public static boolean isSdkEnabled() {
        return isEnabled();
    }

    /** Built, and neither building nor disabled. */
    public static boolean isEnabled() {
        return instance != null && InstabugCore.getBuildState() == ResourceLoader.ENABLED;
    }

    public static final class Builder {

        /** Set by the first build of the process; later builds are skipped. */
        public static boolean isBuildCalled;

        public final Application application;
        public final Context context;
        public String appToken;
        public InvocationEvent[] options = {InvocationEvent.SHAKE};
        public int initialValue;
        public int overrideValue = -1;
        public StateListener stateListener;

        /** The SDK follows the activities of the application it is given (ActivityTracker). */
        public Builder(Application application) {
            this.application = application;
            this.context = application.getApplicationContext();
            setContext(this.context);
            ActivityTracker.init(application);
        }

        /** Makes sure the app's activities are followed before the build, which the sessions rely on. */
        public void prepare() {
            ActivityTracker.init(application);
        }

        /** The build ended: the API calls that waited for it run. */
        public static void afterBuild(Builder builder) {
            ah.a_2.onBuilt();
        }

        public static void notifyState(Builder builder, boolean enabled) {
            app.settings3.SdkState.getInstance().enabled = enabled;
            if (builder.stateListener != null) {
                builder.stateListener.onEnabledChanged(enabled);
            }
        }
    }
}
