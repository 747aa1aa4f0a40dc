// Stand-in for the bug-reporting SDK's APM settings type (its artifact is not served).
package apmsettings;

public interface ApmSettings {
    boolean isApmEnabled();
}
