// Stand-in for the bug-reporting SDK's UI-trace settings type (its artifact is not served).
package config;

public interface TraceConfig {
}
