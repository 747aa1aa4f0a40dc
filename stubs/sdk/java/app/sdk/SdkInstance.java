// Stand-in for the bug-reporting SDK's feature requests settings (its artifact is not served):
// whether a new request needs the user's e-mail (it does, as the SDK's default).
package app.sdk;

public final class SdkInstance {
    private static final SdkInstance INSTANCE = new SdkInstance();

    public boolean emailRequired = true;

    public static SdkInstance getInstance() {
        return INSTANCE;
    }
}
