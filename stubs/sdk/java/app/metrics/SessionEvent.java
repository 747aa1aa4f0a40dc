// Stand-in for the bug-reporting SDK's APM session event (its artifact is not served): what
// ReportJsonSerializer writes; -1 marks a number not measured, null a value not known.
package app.metrics;

public final class SessionEvent {
    public String name;
    public long dmus;
    public long lastDuration = -1;
    public long sessionDuration = -1;
    public String userData;
    public String startType;
    public String resultCode;
    public int batteryLevel = -1;
    public String carrierName;
    public String sessionNetworkType;
    public String orientation;
    public String modelName;
    public Boolean powerSaveMode;
    public StartupStats startupStats;
}
