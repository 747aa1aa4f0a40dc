/*
 * Holds an untyped payload whose meaning depends on kind and on the method called.
 * isNetworkAvailable either asks DefaultStrings (kind 3) or reads the active network through a
 * Context payload. migrate runs an array of Migration payloads in order on one database. The
 * payload must have the type that the called method casts it to.
 */
package app.migration3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.events.DefaultStrings;

import app.helpers.SdkLogger;

import app.migration2.Migration;

import app.source.OnboardingSource;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkAwareMigrations implements Migration {
    public final int kind;
    public Object payload;

    /**
     * Returns true only when a ConnectivityManager exists and its active network is connected or
     * connecting; a missing manager, no active network or any exception gives false.
     */
    public final boolean isNetworkAvailable() {
        switch (this.kind) {
            case 3:
                return DefaultStrings.isConnected();
            default:
                try {
                    Context context = (Context) payload;
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo;
                    if (!(connectivityManager == null || (activeNetworkInfo =
                            connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo
                            .isConnectedOrConnecting())) {
                        return true;
                    }
                    return false;
                } catch (SecurityException e) {
                    SdkLogger.logTrace(
                            "Could not read network state. To enable please add the following line in your AndroidManifest.xml <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\"/>\n" +
                                    e.getMessage());
                } catch (Exception e2) {
                    SdkLogger.logError("Something went wrong while checking network state");
                }
                return false;
        }
    }

    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        Migration[] array = (Migration[]) payload;
        // An empty array falls back to migration number 3 through MigrationRunner instead of doing
        // nothing.
        if (array.length == 0) {
            MigrationRunner.run(3, sQLiteDatabase);
            return;
        }
        for (Migration migration : array) {
            migration.migrate(sQLiteDatabase);
        }
    }

    public NetworkAwareMigrations(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public NetworkAwareMigrations(OnboardingSource onboardingSource) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(onboardingSource, "questionnaireSource");
        this.payload = onboardingSource;
    }

    public NetworkAwareMigrations() {
        // Always throws NullPointerException, so usable instances come only from the other
        // constructors.
        throw null;
    }
}
