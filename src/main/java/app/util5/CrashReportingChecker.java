/*
 * Returns whether the crash reporting flag is ENABLED and logs the flag state, which is read
 * separately for the log.
 */
package app.util5;

import flags.FeatureFlags;

import app.actions3.Feature;
import app.helpers.SdkLogger;

public final class CrashReportingChecker {
   public static boolean isCrashReportingEnabled() {
      Feature feature = Feature.CRASH_REPORTING;
      SdkLogger.logDebug("isCrashReportingEnabled ? " + FeatureFlags.getState(feature));
      return FeatureFlags.getState(feature) == Feature.FeatureState.ENABLED;
   }
}
