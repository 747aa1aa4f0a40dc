// Stand-in for the bug-reporting SDK's last step of identifying a user (its artifact is not
// served): once the user tasks have run, the server is to be asked to move the device's earlier
// uuid to the identified user's (logging out clears the same flag).
package user;

import app.settings3.SettingsReader;

public final class UserIdentifiedTask implements Runnable {

    @Override
    public final void run() {
        SettingsReader.getInstance();
        SettingsReader.setUuidMigrationRequired(true);
    }
}
