/*
 * Writes the attribute into user_attributes_table inside a transaction while holding the Session
 * class monitor.
 */
package app.task;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import attributes.Session;
import attributes.UserAttribute;

public final class RemoveAttributeTask implements Action {

    public final UserAttribute attribute;

    public RemoveAttributeTask(UserAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    public final void run() {
        UserAttribute attribute = this.attribute;
        // Holding the Session class monitor for the whole transaction keeps other blocks
        // synchronized on that class from interleaving.
        synchronized (Session.class) {
            SqlDatabase db = DatabaseManager.getInstance().getDatabase();
            db.beginTransaction();
            try {
                // Insert the attribute; fall back to an update when the insert fails.
                if (db.insert("user_attributes_table", Session.toContentValues(attribute)) == -1L) {
                    Session.updateAttribute(attribute);
                }
                db.setTransactionSuccessful();
            } finally {
                // endTransaction sits in finally so the transaction is closed even when the insert
                // or the update throws.
                db.endTransaction();
                synchronized (db) {
                }
            }
        }
    }
}
