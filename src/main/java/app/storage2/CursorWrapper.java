/*
 * Wraps a Cursor so that typed reads come back decrypted: each numeric getter and getString reads
 * the column's stored text, passes it through Crypto.decrypt, and the numeric getters then parse
 * it. Every other call (moving, column lookup, observers, extras, closing) goes straight to the
 * wrapped cursor, so the wrapper shares that cursor's position and closed state. QueryTask,
 * RawQueryTask and LimitedQueryTask return their results in this wrapper.
 */
package app.storage2;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import encryption.Crypto;

/**
 * Wrapper around a {@link Cursor} that handles decrypting encrypted values while querying.
 */
public final class CursorWrapper implements Cursor {
    /**
     * The wrapped cursor holds all row state. Because the field is public, callers can read stored
     * values through it without decryption.
     */
    public final Cursor cursor;

    /**
     * The cursor is not checked here, so a null cursor only fails on the first delegated call.
     */
    public CursorWrapper(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * @param columnIndex the zero-based index of the target column.
     * @return the decrypted value of that object.
     */
    @Override
    public double getDouble(int columnIndex) {
        // The column is always read as a string, even for numeric columns, because stored values
        // are text that must be decrypted before parsing.
        String encryptedValue = Crypto.decrypt(2, cursor.getString(columnIndex));
        try {
            // A null result from decrypt maps to 0, so a NULL column and a stored "0" both read as
            // 0.
            return encryptedValue == null ? 0 : Double.parseDouble(encryptedValue);
        } catch (NumberFormatException e) {
            // Text that is not a valid double, such as "abc", also yields 0 rather than throwing
            // to the caller.
            return 0;
        }
    }

    /**
     * @param columnIndex the zero-based index of the target column.
     * @return the decrypted value of that object.
     */
    @Override
    public float getFloat(int columnIndex) {
        // This works the same way as getDouble: the value is decrypted, then Float.parseFloat is
        // applied, and null or unparseable text gives 0.
        String encryptedValue = Crypto.decrypt(2, cursor.getString(columnIndex));
        try {
            // Float parsing accepts the same forms as double parsing but rounds the result, so
            // decrypted "0.1" comes back as the nearest float.
            return encryptedValue == null ? 0 : Float.parseFloat(encryptedValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @param columnIndex the zero-based index of the target column.
     * @return the decrypted value of that object.
     */
    @Override
    public int getInt(int columnIndex) {
        // The decrypted text must be a plain integer. For example, "42" gives 42, but "4.5" throws
        // NumberFormatException and the method returns 0.
        String encryptedValue = Crypto.decrypt(2, cursor.getString(columnIndex));
        try {
            // Values outside the int range, such as "3000000000", also fail to parse and fall
            // through to 0.
            return encryptedValue == null ? 0 : Integer.parseInt(encryptedValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @param columnIndex the zero-based index of the target column.
     * @return the decrypted value of that object.
     */
    @Override
    public long getLong(int columnIndex) {
        // This follows the same decrypt-then-parse path with Long.parseLong; null, decimal or
        // out-of-range text all give 0.
        String encryptedValue = Crypto.decrypt(2, cursor.getString(columnIndex));
        try {
            return encryptedValue == null ? 0 : Long.parseLong(encryptedValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @param columnIndex the zero-based index of the target column.
     * @return the decrypted value of that object.
     */
    @Override
    public short getShort(int columnIndex) {
        // Short.parseShort accepts only values from -32768 to 32767. Decrypted "70000" therefore
        // throws and yields 0 instead of wrapping around.
        String encryptedValue = Crypto.decrypt(2, cursor.getString(columnIndex));
        try {
            return encryptedValue == null ? 0 : Short.parseShort(encryptedValue);
        } catch (NumberFormatException e) {
            // Any parse failure is swallowed here, so callers cannot tell bad data apart from a
            // real zero.
            return 0;
        }
    }


    @Override
    public void close() {
        // Closing the wrapper closes the wrapped cursor itself. The caller that received the
        // wrapper owns this call.
        cursor.close();
    }

    @Override
    public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
        // The stored string is copied as is, without the decryption that getString applies.
        cursor.copyStringToBuffer(columnIndex, buffer);
    }

    @Override
    public void deactivate() {
        cursor.deactivate();
    }


    @Override
    public byte[] getBlob(int columnIndex) {
        // Blobs pass through undecrypted, because only the string and numeric getters call
        // Crypto.decrypt.
        return cursor.getBlob(columnIndex);
    }

    @Override
    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    @Override
    public int getColumnIndex(String columnName) {
        return cursor.getColumnIndex(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        return cursor.getColumnIndexOrThrow(columnName);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return cursor.getColumnName(columnIndex);
    }

    @Override
    public String[] getColumnNames() {
        return cursor.getColumnNames();
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }



    @Override
    public Bundle getExtras() {
        return cursor.getExtras();
    }

    @Override
    public Uri getNotificationUri() {
        return cursor.getNotificationUri();
    }


    @Override
    public int getPosition() {
        return cursor.getPosition();
    }

    /**
     * @return the decrypted string of that object.
     */
    @Override
    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public String getString(int columnIndex) {
        // This returns whatever decrypt gives for the stored text, which may be null when the
        // column is NULL.
        return Crypto.decrypt(2, cursor.getString(columnIndex));
    }

    @Override
    public int getType(int columnIndex) {
        // The type reported is that of the stored value, not of the decrypted content.
        return cursor.getType(columnIndex);
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        return cursor.getWantsAllOnMoveCalls();
    }

    @Override
    public boolean isAfterLast() {
        return cursor.isAfterLast();
    }

    @Override
    public boolean isBeforeFirst() {
        return cursor.isBeforeFirst();
    }

    @Override
    public boolean isClosed() {
        return cursor.isClosed();
    }

    @Override
    public boolean isFirst() {
        return cursor.isFirst();
    }

    @Override
    public boolean isLast() {
        return cursor.isLast();
    }

    @Override
    public boolean isNull(int columnIndex) {
        // This checks the stored column. A non-null column can still decrypt to null and read as 0
        // or null through the getters.
        return cursor.isNull(columnIndex);
    }

    @Override
    public boolean move(int offset) {
        return cursor.move(offset);
    }

    @Override
    public boolean moveToFirst() {
        return cursor.moveToFirst();
    }

    @Override
    public boolean moveToLast() {
        return cursor.moveToLast();
    }

    @Override
    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    @Override
    public boolean moveToPosition(int position) {
        return cursor.moveToPosition(position);
    }

    @Override
    public boolean moveToPrevious() {
        return cursor.moveToPrevious();
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        cursor.registerContentObserver(observer);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        cursor.registerDataSetObserver(observer);
    }

    @Override
    public boolean requery() {
        return cursor.requery();
    }

    @Override
    public Bundle respond(Bundle extras) {
        return cursor.respond(extras);
    }

    @Override
    public void setExtras(Bundle extras) {
        cursor.setExtras(extras);
    }

    @Override
    public void setNotificationUri(ContentResolver cr, Uri uri) {
        cursor.setNotificationUri(cr, uri);
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        cursor.unregisterContentObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        cursor.unregisterDataSetObserver(observer);
    }
}
