/*
 * Runnable that calls VoteManager.vote and logs the message of any Exception instead of letting it
 * escape run.
 */
package feature;

import app.helpers.SdkLogger;

public final class FeatureVoteTask implements Runnable {
    @Override
    public final void run() {
        try {
            VoteManager.vote();
        } catch (Exception e) {
            SdkLogger.logError("Error " + e.getMessage() + "occurred while voting for feature");
        }
    }
}
