package userattributes;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;
import app.util2.NetworkRequestBuilder.NetworkCallback;

import attributes.UserAttribute;

import java.util.ArrayList;
import java.util.List;

import persistence.UserAttributesDbHelper;

/**
 * Replaces the stored server attributes, type 1, for the current user with a freshly fetched list.
 */
public final class UserAttributesUploadHandler implements NetworkCallback {
    public final UserAttributesRepository syncer;
    public final String uuid;

    public UserAttributesUploadHandler(UserAttributesRepository syncer, String uuid) {
        super();

        this.syncer = syncer;
        this.uuid = uuid;
    }

    @Override
    public void onSuccess(Object response) {
        final List<UserAttribute> list = (List<UserAttribute>) response;
        if (list != null) {
            final List<UserAttribute> updated = new ArrayList<>();
            for (UserAttribute attribute : list) {
                // Rebuilt with this handler's uuid and type 1 so they match the rows deleted
                // below.
                updated.add(new UserAttribute(attribute.key, attribute.value, uuid, false, 1));
            }
            // Rows are deleted for the same uuid that is given to the new rows.
            final String userUuid = uuid;
            // removes the stored entries of type 1 for the current user before the new ones are inserted
            synchronized (UserAttributesDbHelper.class) {
                final SqlDatabase database = DatabaseManager.getInstance().openDatabase();
                final String[] whereArgs = {String.valueOf(1), userUuid};
                database.beginTransaction();
                try {
                    // Only type 1 rows for this user are removed; other types stay.
                    database.delete("user_attributes_table", "type = ? AND uuid =?", whereArgs);
                    // The insert runs inside the lock and transaction, so no reader sees the set
                    // empty in between.
                    UserAttributesDbHelper.insertAll(updated);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    // waits for other holders of the database monitor
                    synchronized (database) {}
                }
            }
        }
    }

    @Override
    public void onError(Object error) {
        // The error is assumed to be a Throwable; any other type makes this cast throw.
        SdkLogger.logError("Syncing user attributes got error: " + ((Throwable) error).getMessage());
    }
}
