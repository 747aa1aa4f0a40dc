// Stand-in for the bug-reporting SDK's bug-reporting configuration holder (its artifact is not
// served): the report code only makes sure the one instance exists.
package app.config;

public final class ConfigProvider {
    public static ConfigProvider instance;
    public final int kind;

    public ConfigProvider(int kind) {
        this.kind = kind;
    }
}
