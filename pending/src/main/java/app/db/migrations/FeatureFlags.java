/*
 * Gathers static helpers that share no state apart from facebookErrorLogging and the feature map
 * under m7.m_2. The registry helpers walk the lists held by an f6.b_2. findDecoder and findFetcher
 * return the first entry that accepts, or throw, while applyTransformations passes the data
 * through every matching transformer in turn. retrieveUser and updateUser read and write the user
 * table through the object returned by ni.a_2.a().b(). The migrateDatabaseToV15 through V32
 * methods pick a tail of one growing step sequence by oldVer and run it in order; any oldVer
 * without a case goes to fallBackToDestructiveMigration. The remaining methods format relative
 * times, interleave strings, clamp ints, search sorted arrays and record Facebook SDK features
 * found in stack traces.
 */
package app.db.migrations;

import ak.c_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import cr.h_2;

import eco.getgreen.R;

import fb.e_2;

import app.helpers.l_2;
import app.helpers.n_2;

import hb.r0_2;

import hj.m_2;

import i6.d_2;

import j6.g_2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.i0_2;

import app.database.f_2;

import np.j_2;

import org.json.JSONArray;

import vp.o_2;

/**
 * A set of unrelated static helpers: registry lookups, reads and writes of the user table,
 * relative date wording, database upgrade chains and stack-trace feature reporting. It implements
 * Continuation only for then(), which logs a failed settings fetch.
 */
public final class FeatureFlags implements Continuation {
    /**
     * Shared zero-length arrays. They have no elements to change, so the same instance can be
     * handed out everywhere.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    /**
     * Gate for reportFeaturesFromStackTrace. While false, that method returns without reading the
     * stack trace.
     */
    public static boolean facebookErrorLogging;

    /**
     * Returns the first decoder in registry.d order whose a(source, mimeType) is true, so earlier
     * entries take precedence over later ones. Throws IllegalStateException when none accepts,
     * which includes an empty list.
     */
    public static final d_2 findDecoder(f6.b_2 registry, Object data, h_2 source, String mimeType) {
        // registry, data and source are each passed to j_2.f with their parameter name before the
        // list is read. mimeType is not, so it reaches every candidate's a unchanged, whatever its
        // value.
        j_2.f(registry, "<this>");
        j_2.f(data, "data");
        j_2.f(source, "source");
        // registry.d is read in index order, and a decoder's position in that list is its
        // priority. A decoder placed at index 0 is asked first and wins over any later decoder
        // that would also accept the same source and mimeType.
        List<d_2> decoders = registry.d;
        // For an empty list last is -1 and the loop is skipped, leaving match null.
        int last = decoders.size() - 1;
        // match is kept as Object and cast once after the loop, so a single null test below covers
        // both the empty list and a full scan where no candidate accepted.
        Object match = null;
        if (last >= 0) {
            int i = 0;
            // The bound is tested after each miss rather than at the top. For a list of size 3,
            // last is 2, so indices 0, 1 and 2 are tried and the loop stops after 2.
            while (true) {
                int next = i + 1;
                d_2 candidate = decoders.get(i);
                // data is never passed to a. Candidates decide from source and mimeType alone, and
                // data appears only in the exception message when nobody accepts.
                if (candidate.a(source, mimeType)) {
                    match = candidate;
                    break;
                }
                // Stops after index last. Together with the break on a match, this visits each
                // entry at most once, front to back.
                if (next > last) {
                    break;
                }
                i = next;
            }
        }
        // The cast cannot fail, because match is either still null or an element just taken from
        // the d list of decoders.
        d_2 decoder = (d_2) match;
        if (decoder != null) {
            return decoder;
        }
        // The message comes from j_2.m applied to data and the fixed prefix text, and toString
        // turns it into the String the exception carries. This line runs only after every index
        // from 0 to last was tried.
        throw new IllegalStateException(j_2.m(data, "Unable to decode data. No decoder supports: ").toString());
    }

    /**
     * Entries in registry.c are bp.h_2 pairs holding the fetcher in g and a Class in h. An entry
     * matches only if data's runtime class is assignable to that Class and the fetcher's a(data)
     * is true; the first such entry wins. data must be non-null whenever the list has entries,
     * because data.getClass() is called on it. Throws IllegalStateException when nothing matches.
     */
    public static final g_2 findFetcher(f6.b_2 registry, Object data) {
        // Unlike findDecoder, only registry is passed to j_2.f here. data gets no separate call,
        // and its first use is data.getClass() inside the loop.
        j_2.f(registry, "<this>");
        // registry.c is a raw List, so nothing here limits its element type. Each element is cast
        // to bp.h_2 when it is read below, and an element of another type throws
        // ClassCastException partway through the scan.
        List fetchers = registry.c;
        int last = fetchers.size() - 1;
        Object match = null;
        // Same empty-list guard as findDecoder: size 0 gives last -1, the scan is skipped and
        // match stays null.
        if (last >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                Object candidate = fetchers.get(i);
                bp.h_2 pair = (bp.h_2) candidate;
                // The fetcher is taken from g before the class test, but it is only called after
                // that test passes.
                g_2 fetcher = (g_2) pair.g;
                // && short-circuits, so fetcher.a never sees data whose class the pair does not
                // accept. Example: for a pair with String.class in h, an Integer fails
                // isAssignableFrom and that fetcher is skipped without being asked. A subclass of
                // the Class in h passes the test.
                if (((Class) pair.h).isAssignableFrom(data.getClass()) && fetcher.a(data)) {
                    match = candidate;
                    break;
                }
                // As in findDecoder, the scan stops after index last, and a break on a match ends
                // it earlier; each pair is visited at most once.
                if (next > last) {
                    break;
                }
                i = next;
            }
        }
        // result is the matching pair, or null when no pair passed both tests, including when
        // registry.c was empty.
        bp.h_2 result = (bp.h_2) match;
        if (result != null) {
            // Returns the fetcher half of the pair, not the pair itself.
            return (g_2) result.g;
        }
        // Thrown only after index last was checked, so a match at any position, even the final
        // one, prevents it.
        throw new IllegalStateException(j_2.m(data, "Unable to fetch data. No fetcher supports: ").toString());
    }

    /**
     * then returns null on success and on failure alike. A task chained with this continuation
     * therefore completes with a null result, and the fetched settings never flow through it.
     */
    @Override
    public Object then(Task task) {
        // Only the failure path has an effect. task.getException() is passed to Log.e as the
        // throwable, so the cause is written along with the message. A successful task logs
        // nothing.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    /**
     * Gathers every plugin's options while holding the lock on c_2.a and sorts them with b_2.b_3.
     * It then returns the first option whose m equals optionId, or null. Because sorting happens
     * before the scan, the comparator decides which option wins when two share an id. When
     * c_2.d(...) is false the list stays empty and the result is null.
     */
    public static com.instabug.library.core.plugin.b_2 findPluginOption(int optionId, boolean optionsFlag) {
        // list is declared before the synchronized block so that the id scan after the block can
        // use it once the lock is released.
        ArrayList list;
        // The lock on c_2.a spans the c_2.d check, the walk over c_2.b and the sort. Another
        // thread that takes the same lock cannot run between those steps.
        synchronized (com.instabug.library.core.plugin.c_2.a) {
            // A new list is created on every call, so options gathered by one call never appear in
            // another call's result.
            list = new ArrayList<>();
            // c_2.d is given the text "getPluginOptions()". A false result skips both the plugin
            // walk and the sort, and the method then returns null from the empty list.
            if (com.instabug.library.core.plugin.c_2.d("getPluginOptions()")) {
                // c_2.b is cast to an ArrayList of plugins. Each plugin is asked once per call,
                // with the caller's optionsFlag passed through unchanged.
                for (com.instabug.library.core.plugin.a_2 plugin : (ArrayList<com.instabug.library.core.plugin.a_2>) com.instabug.library.core.plugin.c_2.b) {
                    // l_2.f receives each plugin's toString with the "plugin: " prefix before that
                    // plugin's options are requested.
                    l_2.f("plugin: " + plugin.toString());
                    ArrayList<com.instabug.library.core.plugin.b_2> pluginOptions = plugin.getPluginOptions(optionsFlag);
                    // A plugin may return null instead of a list; it then contributes nothing.
                    if (pluginOptions != null) {
                        // addAll keeps duplicates, so an option returned by two plugins appears
                        // twice in list; the scan still stops at the first copy.
                        list.addAll(pluginOptions);
                    }
                }
                // Each caller sorts its own fresh list. Example: if two options share id 7,
                // whichever one b_2.b_3 places first is the one returned.
                Collections.sort(list, new com.instabug.library.core.plugin.b_2.b_3());
            }
        }
        // The scan runs outside the lock over the local list, so options a plugin changes after
        // the copy are not seen.
        for (com.instabug.library.core.plugin.b_2 option : (ArrayList<com.instabug.library.core.plugin.b_2>) list) {
            // m is an int compared with ==. The loop returns at the first hit in sorted order and
            // never looks at the rest of the list.
            if (option.m == optionId) {
                return option;
            }
        }
        // Reached when the list was empty or no option had m equal to optionId.
        return null;
    }

    /**
     * Reads the user row whose uuid matches and builds m_2 from session_count and last_seen.
     * Returns null when no cursor comes back, when no row matches, or when reading throws. Only
     * the first row is used if several match.
     */
    public static m_2 retrieveUser(String uuid) {
        // l_2.f receives the fixed text "retrieve " before the lookup starts.
        l_2.f("retrieve ");
        // The f_2 comes from the chain ni.a_2.a().b(), the same chain updateUser uses for its
        // writes.
        f_2 userDatabase = ni.a_2.a().b();
        // k receives the table "user", null as its second argument, the selection "uuid =?" and
        // uuid as the only entry of the argument array. The value fills the placeholder rather
        // than being joined into the selection text.
        Cursor cursor = userDatabase.k("user", null, "uuid =?", new String[]{uuid});
        // The try, catch and finally are entered only when a cursor exists; a null cursor skips
        // straight to the last two lines.
        if (cursor != null) {
            try {
                // moveToFirst returns false when the query matched nothing. Control then leaves
                // try normally, finally closes the cursor, and the return null after the block
                // runs.
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column. The get call then throws,
                    // and the catch below turns that into a null result.
                    int sessionCountIndex = cursor.getColumnIndex("session_count");
                    int lastSeenIndex = cursor.getColumnIndex("last_seen");
                    // The uuid stored in the new m_2 is the argument that was searched for, not a
                    // value read from the row. session_count is read as int and last_seen as long,
                    // the same types updateUser writes.
                    return new m_2(uuid, cursor.getInt(sessionCountIndex), cursor.getLong(lastSeenIndex));
                }
            } catch (Exception e) {
                l_2.d(e.getMessage());
                jh.c_2.d("Error while retrieving user", e);
            } finally {
                // Runs on every path once a cursor exists, including the return inside try, so the
                // cursor is always closed.
                cursor.close();
                synchronized (userDatabase) {}
            }
            // Reached after a caught exception or when no row matched; finally has already closed
            // the cursor by then.
            return null;
        }
        // Reached only when k returned null, so this path has no cursor to close.
        synchronized (userDatabase) {}
        return null;
    }

    /**
     * For English locales the output is: text for "just now" under 60 seconds, whole minutes under
     * 60, whole hours under 24, whole days under 7, otherwise the plain date. Each unit is
     * truncated, so 119 minutes reads as 1 hour and 47 hours as 1 day. A timestamp in the future
     * gives a negative difference and always lands in the first branch.
     */
    public static String formatRelativeTime(long timestamp, Context context) {
        // timestamp is taken as milliseconds since the epoch, the unit Date uses, so every
        // difference computed below is in milliseconds.
        Date date = new Date(timestamp);
        // 2 is DateFormat.MEDIUM, formatted for the default locale. The same format serves
        // non-English locales and anything 7 days or older.
        DateFormat dateFormat = DateFormat.getDateInstance(2);
        // Relative wording is only provided for English; other locales get the plain date
        if (!Locale.getDefault().getISO3Language().equals(Locale.ENGLISH.getISO3Language())) {
            return dateFormat.format(date);
        }
        Date now = new Date();
        // TimeUnit conversions truncate toward zero, negative values included. A future timestamp
        // 5,000 ms ahead gives -5 seconds, which is below 60.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // All four values come from the same two instants, so they agree. 5,400,000 ms gives 5400
        // s, 90 min, 1 h and 0 d; the minutes test fails and the hours branch reports 1.
        long seconds = unit.toSeconds(now.getTime() - date.getTime());
        long minutes = unit.toMinutes(now.getTime() - date.getTime());
        long hours = unit.toHours(now.getTime() - date.getTime());
        long days = unit.toDays(now.getTime() - date.getTime());
        // Example: a difference of 45,000 ms gives 45 seconds and returns here. 60,000 ms gives 60
        // seconds and 1 minute, so it skips this branch.
        if (seconds < 60L) {
            // n_2.a receives the just_now string id, the context and rg.e_2.b(context). Its return
            // value is passed back unchanged.
            return n_2.a(R.string.feature_request_str_just_now, context, rg.e_2.b(context), null);
        }
        // Example: 3,599,999 ms gives 59 minutes and returns the minutes plural with 59. 3,600,000
        // ms gives 60 minutes and 1 hour and moves on.
        if (minutes < 60L) {
            // The count is cast to int only for plural selection. It is below 60 here, below 24
            // for hours and below 7 for days, so no cast can lose digits.
            return context.getResources()
                    .getQuantityString(R.plurals.instabug_feature_rq_str_minutes_ago, (int) minutes,
                    Long.valueOf(minutes));
        }
        // Example: 86,399,999 ms gives 23 hours and returns here with 23. One more millisecond
        // makes 24 hours and 1 day.
        if (hours < 24L) {
            return context.getResources()
                    .getQuantityString(R.plurals.instabug_feature_rq_str_hours_ago, (int) hours,
                    Long.valueOf(hours));
        }
        // Example: 604,799,999 ms gives 6 days and returns here. 604,800,000 ms is 7 days and
        // falls through to the plain date.
        if (days < 7L) {
            return context.getResources()
                    .getQuantityString(R.plurals.instabug_feature_rq_str_days_ago, (int) days, Long.valueOf(days));
        }
        // Uses the same format instance as the non-English return, created at the start of the
        // call.
        return dateFormat.format(date);
    }

    /**
     * Writes session_count and last_seen for the row whose uuid equals user.a. The method is
     * synchronized on the class, so two updates through it never overlap. Errors are logged and
     * swallowed, and the caller gets no sign that the write failed.
     */
    public static synchronized void updateUser(m_2 user) {
        // l_2.f receives the fixed text "update " first.
        l_2.f("update ");
        f_2 userDatabase = ni.a_2.a().b();
        // user.a is the only value in the where clause. If no row has that uuid, the update
        // changes nothing and no row is inserted.
        String[] whereArgs = {user.a};
        // userDatabase.a() is called outside try. An exception from it leaves the method at once
        // and reaches neither catch nor the finally block that calls c().
        userDatabase.a();
        try {
            // A fresh ContentValues is built on each call and holds only the two columns put
            // below.
            ContentValues values = new ContentValues();
            // Boxing with Integer.valueOf and Long.valueOf selects the ContentValues.put overloads
            // that keep the int and long types.
            values.put("session_count", Integer.valueOf(user.b));
            values.put("last_seen", Long.valueOf(user.c));
            // p receives the table name, the values, the clause "uuid = ?" and whereArgs. Only
            // session_count and last_seen are written; the uuid column itself is never changed.
            userDatabase.p("user", values, "uuid = ?", whereArgs);
            // o() runs only if p returned without throwing. When p throws, control goes straight
            // to catch and o() is skipped, while c() in finally still runs.
            userDatabase.o();
        } catch (Exception e) {
            l_2.d(e.getMessage());
            jh.c_2.d("Error while updating user", e);
            return;
        } finally {
            // Runs after the normal path and after the early return in catch alike.
            userDatabase.c();
            synchronized (userDatabase) {}
        }
    }

    /**
     * Alternates characters, starting with first. first must be as long as second or exactly one
     * character longer; otherwise IllegalArgumentException is thrown. Examples: "ace" and "bd"
     * give "abcde"; "ab" and "cd" give "acbd".
     */
    public static String interleave(String first, String second) {
        // Example: lengths 3 and 2 give difference 1 and pass. Lengths 2 and 3 give -1 and lengths
        // 4 and 2 give 2, and both of those throw.
        int difference = first.length() - second.length();
        // The check comes before the builder is created, so a rejected call allocates nothing.
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        // This is the exact result length, so the builder never has to grow.
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        // The loop runs over first, which is never the shorter string, so every character of both
        // inputs is copied. Two empty strings give difference 0, no iterations and an empty
        // result.
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            // Only false on the final pass, when first is one character longer than second.
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        // Trace for "ace" and "bd": index 0 appends a and b, index 1 appends c and d, index 2
        // appends only e, giving "abcde".
        return builder.toString();
    }

    // Each migrateDatabaseToV* method runs the schema steps from oldVer up to the version in its name.
    public static void migrateDatabaseToV15(SQLiteDatabase database, int oldVer, int newVer) {
        // Only 12 and 14 are upgraded here. gg.a_2(2) takes 12 past 13, which has no case
        // anywhere, and lb.b_2(2) then reaches 15. Each later method repeats the whole chain
        // instead of calling the previous one. Adding a version therefore means copying the
        // longest list, appending one step, trimming each shorter list to match, and adding a case
        // for the previous version.
        if (oldVer != 12) {
            // Any value other than 12 and 14 reaches the fallback here, including 13, 15, 16 and
            // anything higher.
            if (oldVer != 14) {
                fallBackToDestructiveMigration(database, oldVer, newVer);
            } else {
                // From 14 only lb.b_2(2) runs, the same type and argument that follow gg.a_2(2) in
                // the 12 list below.
                new lb.b_2(2).f(database);
            }
        } else {
            // Steps run in array order. Each list is a tail of the same sequence, so reordering or
            // dropping an entry would run later steps on a schema the chain never produced.
            oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2)};
            // index starts at 0, so the loop runs the whole array, first element first.
            int index = 0;
            if (migrations.length == 0) {
                p3.a_2.a(3, database);
            } else {
                int length = migrations.length;
                // Steps run one after another on the same database. If one throws, the later steps
                // are not run and the exception leaves this method.
                for (; index < length; index++) {
                    migrations[index].f(database);
                }
            }
        }
    }

    /**
     * oi.b_2(0) is appended to the 12 and 14 chains here. Later methods run it first when starting
     * from 15, which makes it the step from 15 to 17. A database at 16 has no case and takes the
     * fallback.
     */
    public static void migrateDatabaseToV17(SQLiteDatabase database, int oldVer, int newVer) {
        // index is declared once for both list branches; only one of them runs per call.
        int index = 0;
        // The tests are nested: 12 first, then 14, then 15. Any other value, 16 included, ends in
        // the fallback.
        if (oldVer != 12) {
            if (oldVer != 14) {
                if (oldVer != 15) {
                    fallBackToDestructiveMigration(database, oldVer, newVer);
                } else {
                    // From 15 only oi.b_2(0) runs; it is also the last entry of both lists below.
                    new oi.b_2(0).f(database);
                }
            } else {
                // The 14 list is the 12 list without its first step, gg.a_2(2), which only applies
                // to a database at 12.
                oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0)};
                if (migrations.length == 0) {
                    p3.a_2.a(3, database);
                } else {
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                }
            }
        } else {
            // From 12 three steps run, crossing 12 to 14, 14 to 15 and 15 to 17 in that order.
            oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0)};
            if (migrations.length == 0) {
                p3.a_2.a(3, database);
            } else {
                int length = migrations.length;
                for (; index < length; index++) {
                    migrations[index].f(database);
                }
            }
        }
    }

    /**
     * Adds r0_2(5), which runs alone for 17. The branches test 12, 17, 14 and 15 in that order.
     * Each test compares a single value, so the order does not change which branch runs.
     */
    public static void migrateDatabaseToV18(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        if (oldVer != 12) {
            if (oldVer != 17) {
                if (oldVer != 14) {
                    if (oldVer != 15) {
                        // 13 and 16 reach here, as does any version above 17 or below 12.
                        fallBackToDestructiveMigration(database, oldVer, newVer);
                    } else {
                        // From 15 two steps run: oi.b_2(0) takes the database to 17 and r0_2(5)
                        // then takes it to 18.
                        oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5)};
                        if (migrations.length == 0) {
                            p3.a_2.a(3, database);
                        } else {
                            int length = migrations.length;
                            for (; index < length; index++) {
                                migrations[index].f(database);
                            }
                        }
                    }
                } else {
                    // The 14 list puts lb.b_2(2) ahead of the 15 list, because a database at 14
                    // must first reach 15.
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                    } else {
                        int length = migrations.length;
                        for (; index < length; index++) {
                            migrations[index].f(database);
                        }
                    }
                }
            } else {
                // 17 is one step below 18, so the appended step runs alone and no array is built.
                new r0_2(5).f(database);
            }
        } else {
            // From 12 all four steps run; each shorter list above drops entries only from its
            // front.
            oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5)};
            if (migrations.length == 0) {
                p3.a_2.a(3, database);
            } else {
                int length = migrations.length;
                for (; index < length; index++) {
                    migrations[index].f(database);
                }
            }
        }
    }

    /**
     * From here on the methods switch on oldVer, and one case runs per call. l5.d_2(5) is appended
     * as the step from 18 in every list, but the 18 case itself runs inline SQL instead. Later
     * methods use l5.d_2(5) for 18.
     */
    public static void migrateDatabaseToV19(SQLiteDatabase database, int oldVer, int newVer) {
        // Declared once for the whole switch. Only one case runs, so it always starts the loop at
        // 0.
        int index = 0;
        // Every case ends in break, so no case falls into the next. Removing one would run two
        // chains on the same database in one call.
        switch (oldVer) {
            case 12:
                {
                    // From 12 five steps run, ending with l5.d_2(5), the step this method adds.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    // From 14 four steps run: the 12 list with gg.a_2(2) dropped.
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    // From 15 three steps run; oi.b_2(0) takes 15 to 17, then r0_2(5) and
                    // l5.d_2(5) follow.
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    // From 17 two steps run: r0_2(5) to 18, then l5.d_2(5) to 19.
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                // These statements rebuild session_table with exactly these 18 columns: create the
                // temp table, copy the rows, drop the old table, then rename. The copy has to come
                // before the drop, or every session row is lost. The rename has to come after the
                // drop, because SQLite refuses to rename onto an existing table name. Any old
                // column not listed is discarded. If the old table lacks one of the listed
                // columns, the INSERT fails. The copy, drop and rename pattern is needed because
                // SQLite's ALTER TABLE cannot retype columns or rebuild a table's column set in
                // place.
                c_2.c(database,
                        "CREATE TABLE IF NOT EXISTS session_table_temp ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )",
                        "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table",
                        "DROP TABLE IF EXISTS session_table", "ALTER TABLE session_table_temp RENAME TO session_table");
                // This break keeps 18 away from the default, so the fallback never runs for it.
                break;
            // Values below 12, 13, 16, and 19 or higher arrive here.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds e_2(3) as the step from 19. The 19 case here runs the same session_table rebuild as the
     * 18 case of migrateDatabaseToV19, while later methods run e_2(3) for 19.
     */
    public static void migrateDatabaseToV20(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 six steps run, ending with e_2(3), the step this method adds.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    // From 14 five steps run; gg.a_2(2) is the only step dropped.
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    // From 17 three steps run, crossing 17 to 18, 18 to 19 and 19 to 20.
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    // From 18 this method runs l5.d_2(5), where migrateDatabaseToV19 ran the
                    // inline rebuild for the same starting version.
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                // Same four statements as the 18 case of migrateDatabaseToV19. Keep the column
                // lists of the two copies identical if either one changes.
                c_2.c(database,
                        "CREATE TABLE IF NOT EXISTS session_table_temp ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )",
                        "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table",
                        "DROP TABLE IF EXISTS session_table", "ALTER TABLE session_table_temp RENAME TO session_table");
                // This break keeps 19 from reaching the fallback below.
                break;
            // 13, 16, 20 and above, and anything below 12, reach this default.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds hc.a_2() as the step from 20; from 20 it runs alone.
     */
    public static void migrateDatabaseToV21(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        // As in the other switch-based methods, one case runs per call and its array is run from
        // index 0 to the end.
        switch (oldVer) {
            case 12:
                {
                    // From 12 seven steps run, ending with hc.a_2().
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    // From 17 four steps run, ending with hc.a_2(). Compared with the 15 list, it
                    // lacks oi.b_2(0), the step from 15 to 17.
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    // From 18 three steps run. Here l5.d_2(5) is the step from 18, not the inline
                    // rebuild that migrateDatabaseToV19 uses for 18.
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    // From 19 this method runs e_2(3), not the inline session_table rebuild that
                    // migrateDatabaseToV20 uses for 19.
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                // From 20 one step runs, so no array is built.
                new hc.a_2().f(database);
                break;
            // 21 and above reach this default, along with 13, 16 and values below 12.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds uc.a_2(4) as the step from 21. It is appended to every list, but the 21 case itself
     * does not run it.
     */
    public static void migrateDatabaseToV22(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 eight steps run, ending with uc.a_2(4), the step this method adds.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    // From 18 four steps run, crossing 18 to 19, 19 to 20, 20 to 21 and 21 to 22.
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    // From 19 three steps run, crossing 19 to 20, 20 to 21 and 21 to 22.
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    // From 20 two steps run: hc.a_2() to 21, then uc.a_2(4) to 22.
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                // From 21 this calls p3.a_2.a with 4 rather than running uc.a_2(4).
                // migrateDatabaseToV23 and later run uc.a_2(4) as their step from 21.
                p3.a_2.a(4, database);
                break;
            // 22 and above reach here, as do 13, 16 and values below 12.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds gg.a_2(3) as the step from 22. gg.a_2 appears three times in the longest chain, with
     * arguments 2, 3 and 4 at different positions. Keep each argument with its position when
     * editing lists; they are not interchangeable entries.
     */
    public static void migrateDatabaseToV23(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 nine steps run; gg.a_2 appears first with 2 and last with 3.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    // From 17 six steps run, opening with r0_2(5) and closing with gg.a_2(3).
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    // From 20 three steps run, crossing 20 to 21, 21 to 22 and 22 to 23.
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    // From 21 this method runs uc.a_2(4), where migrateDatabaseToV22 called
                    // p3.a_2.a with 4 for the same starting version.
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                // From 22 only gg.a_2(3) runs, taking the database to 23.
                new gg.a_2(3).f(database);
                break;
            // 23 and above, 13, 16 and values below 12 reach this default.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds lb.b_2(3) as the step from 23. lb.b_2 likewise appears with arguments 2, 3 and 4 at
     * separate points in the chain.
     */
    public static void migrateDatabaseToV24(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 ten steps run, ending with lb.b_2(3).
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    // From 14 nine steps run. lb.b_2(2) opens this list and lb.b_2(3) closes it;
                    // they are separate steps with different arguments.
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    // From 20 four steps run, each crossing one version, from 20 up to 24.
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    // From 21 three steps run, ending with lb.b_2(3).
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    // From 22 two steps run: gg.a_2(3) to 23, then lb.b_2(3) to 24.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                // From 23 only lb.b_2(3) runs.
                new lb.b_2(3).f(database);
                break;
            // 24 and above reach this default, as do 13, 16 and values below 12.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds oi.b_2(1) as the step from 24 to every list. The 24 case itself runs inline SQL.
     */
    public static void migrateDatabaseToV25(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 eleven steps run, with oi.b_2(1) last; oi.b_2(0) appears third, as
                    // the step from 15.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    // From 21 four steps run, ending with oi.b_2(1).
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    // From 23 two steps run: lb.b_2(3) to 24, then oi.b_2(1) to 25.
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                // One step makes two changes: session_table gains production_usage, and anrs_table
                // is rebuilt with an added long_message TEXT DEFAULT "". The INSERT names the six
                // old columns on both sides, so copied rows take the default for long_message. An
                // unlisted INSERT ... SELECT would fail on the six-to-seven column count mismatch.
                // Later methods run oi.b_2(1) as their step from 24 instead of this inline SQL.
                c_2.c(database, "Alter TABLE session_table ADD COLUMN production_usage TEXT",
                        "CREATE TABLE IF NOT EXISTS anrs_table_temp ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")",
                        "INSERT INTO anrs_table_temp(anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state) SELECT anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state FROM anrs_table",
                        "DROP TABLE IF EXISTS anrs_table");
                // Runs directly on database after the DROP above. anrs_table must be gone before
                // anrs_table_temp can take its name.
                database.execSQL("ALTER TABLE anrs_table_temp RENAME TO anrs_table");
                // This break keeps the 24 case from reaching the fallback.
                break;
            // 25 and above, 13, 16 and values below 12 reach here.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds r0_2(6) as the step from 25. r0_2 also appears earlier with 5, at the step from 17.
     */
    public static void migrateDatabaseToV26(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 twelve steps run, with r0_2(6) last.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    // From 15 ten steps run, starting with oi.b_2(0) and ending with r0_2(6).
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    // From 17 nine steps run. r0_2(5) opens the list and r0_2(6) closes it, as two
                    // distinct steps.
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                {
                    // From 24 this method runs oi.b_2(1), where migrateDatabaseToV25 ran the
                    // inline session_table and anrs_table statements for 24.
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(1), new r0_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 25:
                // From 25 only r0_2(6) runs.
                new r0_2(6).f(database);
                break;
            // 26 and above, 13, 16 and values below 12 reach this default.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds l5.d_2(6) as the step from 26 to every list. The 26 case itself runs an inline guarded
     * ALTER.
     */
    public static void migrateDatabaseToV27(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 thirteen steps run, with l5.d_2(6) last; l5.d_2(5) appears fifth, as
                    // the step from 18.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    // From 17 ten steps run, crossing one version each from 17 up to 27.
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                {
                    // From 24 three steps run, crossing 24 to 25, 25 to 26 and 26 to 27.
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(1), new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 25:
                {
                    // From 25 two steps run: r0_2(6) to 26, then l5.d_2(6) to 27.
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(6), new l5.d_2(6)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 26:
                // If this ALTER fails, for instance because threads_details already exists, the
                // error is logged and swallowed, so the upgrade still completes. It is the only
                // inline step in this file guarded that way. Later methods run l5.d_2(6) as their
                // step from 26 instead.
                try {
                    // On success this break leaves the switch at once, skipping catch and default.
                    database.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
                    break;
                } catch (Exception e) {
                    // Only e.toString() is passed to l_2.d. The exception is not rethrown, so the
                    // caller sees the upgrade return normally.
                    l_2.d(e.toString());
                    break;
                }
            // default is reached only by value, never from case 26, because both the try path and
            // the catch path end in break. 27 and above, 13, 16 and values below 12 land here.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds e_2(4) as the step from 27 to every list. The 27 case itself creates the two attribute
     * tables inline.
     */
    public static void migrateDatabaseToV28(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 fourteen steps run, with e_2(4) last; e_2(3) appears sixth, as the
                    // step from 19.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    // From 17 eleven steps run, crossing one version each from 17 up to 28.
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 25:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(6), new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 26:
                {
                    // From 26 this method runs l5.d_2(6), where migrateDatabaseToV27 ran the
                    // guarded ALTER for 26.
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(6), new e_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 27:
                // The constraint ties trace_id to apm_network_log(log_id) with ON DELETE CASCADE.
                // While SQLite enforces foreign keys on the connection, deleting a log row also
                // deletes its attribute rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES apm_network_log(log_id) ON DELETE CASCADE )");
                // Same layout for the dangling logs, pointing at dangling_apm_network_log. IF NOT
                // EXISTS lets both statements pass if the tables are already there.
                database.execSQL("CREATE TABLE IF NOT EXISTS dangling_apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES dangling_apm_network_log(log_id) ON DELETE CASCADE )");
                break;
            // 28 and above, 13, 16 and values below 12 reach here.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds i0_2() as the step from 28 to every list. The 28 case itself adds the surveys column
     * inline.
     */
    public static void migrateDatabaseToV29(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 fifteen steps run, with i0_2() last.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    // From 19 ten steps run, crossing one version each from 19 up to 29.
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 25:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 26:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(6), new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 27:
                {
                    // From 27 this method runs e_2(4), where migrateDatabaseToV28 created the two
                    // attribute tables inline for 27.
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(4), new i0_2()};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 28:
                // DEFAULT 1 gives every existing survey row isDismissible = 1. SQLite keeps
                // BOOLEAN values as integers, so readers see 1 or 0. Later methods run i0_2() as
                // their step from 28 instead.
                database.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1");
                break;
            // 29 and above, 13, 16 and values below 12 reach this default.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds uc.a_2(5) as the step from 29 to every list. The 29 case itself calls p3.a_2.a with 5.
     */
    public static void migrateDatabaseToV30(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 sixteen steps run, with uc.a_2(5) last; uc.a_2(4) appears eighth, as
                    // the step from 21.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(),
                            new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    // From 20 ten steps run, crossing one version each from 20 up to 30.
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 25:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(),
                            new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 26:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 27:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(4), new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 28:
                {
                    // From 28 this method runs i0_2(), where migrateDatabaseToV29 added
                    // isDismissible inline for 28.
                    oi.a_2[] migrations = new oi.a_2[]{new i0_2(), new uc.a_2(5)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 29:
                // From 29 this calls p3.a_2.a with 5 rather than running uc.a_2(5).
                // migrateDatabaseToV31 and later run uc.a_2(5) as their step from 29.
                p3.a_2.a(5, database);
                break;
            // 30 and above, 13, 16 and values below 12 reach here.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Adds gg.a_2(4) as the step from 30; from 30 it runs alone.
     */
    public static void migrateDatabaseToV31(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        switch (oldVer) {
            case 12:
                {
                    // From 12 seventeen steps run, with gg.a_2(4) last.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5),
                            new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(),
                            new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5),
                            new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    // From 21 ten steps run, crossing one version each from 21 up to 31.
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 25:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(),
                            new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 26:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5),
                            new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 27:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 28:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new i0_2(), new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 29:
                {
                    // From 29 this method runs uc.a_2(5), where migrateDatabaseToV30 called
                    // p3.a_2.a with 5 for 29.
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(5), new gg.a_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 30:
                // From 30 only gg.a_2(4) runs.
                new gg.a_2(4).f(database);
                break;
            // 31 and above, 13, 16 and values below 12 reach here.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Like migrateDatabaseToV31, every version this method handles runs steps from the shared
     * sequence, with no inline SQL and no direct p3.a_2.a call in any case.
     */
    public static void migrateDatabaseToV32(SQLiteDatabase database, int oldVer, int newVer) {
        int index = 0;
        // Every supported oldVer runs the tail of one fixed sequence that ends with lb.b_2(4), the
        // step this method adds. From 20 the list has 12 steps, one for each version from 20 to
        // 32. From 12 it has 18 steps rather than 20, because 12 to 14 and 15 to 17 are each a
        // single step (gg.a_2(2) and oi.b_2(0)). No method has a case for 13 or 16.
        switch (oldVer) {
            case 12:
                {
                    // The full chain in order; every other case below runs a suffix of this list,
                    // starting at the step for its oldVer. Step run first for each starting
                    // version: gg.a_2(2) for 12, lb.b_2(2) for 14, oi.b_2(0) for 15, r0_2(5) for
                    // 17, l5.d_2(5) for 18, e_2(3) for 19, hc.a_2() for 20, uc.a_2(4) for 21,
                    // gg.a_2(3) for 22, lb.b_2(3) for 23, oi.b_2(1) for 24, r0_2(6) for 25,
                    // l5.d_2(6) for 26, e_2(4) for 27, i0_2() for 28, uc.a_2(5) for 29, gg.a_2(4)
                    // for 30, lb.b_2(4) for 31.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(2), new lb.b_2(2), new oi.b_2(0), new r0_2(5),
                            new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5),
                            new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 14:
                {
                    // From 14 seventeen steps run, one fewer than from 12.
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(2), new oi.b_2(0), new r0_2(5), new l5.d_2(5),
                            new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4),
                            new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 15:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(0), new r0_2(5), new l5.d_2(5), new e_2(3),
                            new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 17:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(5), new l5.d_2(5), new e_2(3), new hc.a_2(),
                            new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 18:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(5), new e_2(3), new hc.a_2(), new uc.a_2(4),
                            new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2(), new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 19:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(3), new hc.a_2(), new uc.a_2(4), new gg.a_2(3),
                            new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(),
                            new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 20:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new hc.a_2(), new uc.a_2(4), new gg.a_2(3), new lb.b_2(3),
                            new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5),
                            new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 21:
                {
                    // From 21 eleven steps run, opening with uc.a_2(4).
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(4), new gg.a_2(3), new lb.b_2(3), new oi.b_2(1),
                            new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4),
                            new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 22:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(3), new lb.b_2(3), new oi.b_2(1), new r0_2(6),
                            new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 23:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new lb.b_2(3), new oi.b_2(1), new r0_2(6), new l5.d_2(6),
                            new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 24:
                {
                    // From 24 eight steps run, opening with oi.b_2(1).
                    oi.a_2[] migrations = new oi.a_2[]{new oi.b_2(1), new r0_2(6), new l5.d_2(6), new e_2(4),
                            new i0_2(), new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 25:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new r0_2(6), new l5.d_2(6), new e_2(4), new i0_2(),
                            new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 26:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new l5.d_2(6), new e_2(4), new i0_2(), new uc.a_2(5),
                            new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 27:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new e_2(4), new i0_2(), new uc.a_2(5), new gg.a_2(4),
                            new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 28:
                {
                    // From 28 four steps run, crossing 28 to 29, 29 to 30, 30 to 31 and 31 to 32.
                    oi.a_2[] migrations = new oi.a_2[]{new i0_2(), new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 29:
                {
                    oi.a_2[] migrations = new oi.a_2[]{new uc.a_2(5), new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 30:
                {
                    // From 30 two steps run: gg.a_2(4) to 31, then lb.b_2(4) to 32.
                    oi.a_2[] migrations = new oi.a_2[]{new gg.a_2(4), new lb.b_2(4)};
                    if (migrations.length == 0) {
                        p3.a_2.a(3, database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].f(database);
                    }
                    break;
                }
            case 31:
                // From 31 only lb.b_2(4) runs, the step this method adds.
                new lb.b_2(4).f(database);
                break;
            // Every other oldVer lands here: 13, 16, 32 itself and anything higher or below 12.
            // newVer is only used in the log message.
            default:
                fallBackToDestructiveMigration(database, oldVer, newVer);
                break;
        }
    }

    /**
     * Unlike the decoder and fetcher lookups, this applies every matching transformer in
     * registry.b order, each to the output of the one before. Each pair holds the transformer in g
     * and a Class in h. The class test uses the current value, so a transformer that returns
     * another type changes which later ones apply. data comes back unchanged when the list is
     * empty or nothing matches.
     */
    public static final Object applyTransformations(f6.b_2 registry, Object data) {
        j_2.f(registry, "<this>");
        // registry and data are each passed to j_2.f with their names before the list is read.
        j_2.f(data, "data");
        // registry.b is a raw List of bp.h_2 pairs read in index order. Reordering it changes
        // which transformer sees the data first.
        List transformers = registry.b;
        int last = transformers.size() - 1;
        // An empty list gives last -1, so the loop is skipped and data is returned untouched.
        if (last >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                bp.h_2 pair = (bp.h_2) transformers.get(i);
                // The transformer is read from g before the class test, but it is only called
                // after that test passes.
                l6.b_2 transformer = (l6.b_2) pair.g;
                // Example: a String-keyed pair sits at index 0 and an Integer-keyed pair at index
                // 1. If the first turns "7" into the Integer 7, the second then passes its class
                // test on that Integer.
                if (((Class) pair.h).isAssignableFrom(data.getClass()) && transformer.a(data)) {
                    // b's return value replaces data for every later entry and for the final
                    // return; the earlier object is no longer used.
                    data = transformer.b(data);
                }
                // A match does not end this loop; it always continues to index last.
                if (next > last) {
                    break;
                }
                i = next;
            }
        }
        // When no transformer applied, this is the same reference that was passed in.
        return data;
    }

    /**
     * Default for every migration method when oldVer has no case. It logs both versions so the
     * skipped upgrade can be traced, then passes the database to p3.a_2.a with 3. newVer affects
     * nothing but this message.
     */
    public static void fallBackToDestructiveMigration(SQLiteDatabase database, int oldVer, int newVer) {
        // The message names both versions. For oldVer 13 and newVer 32 it reads "Did not migrate
        // from v13 to v32. Falling back to destructive migration".
        l_2.e("Did not migrate from v" + oldVer + " to v" + newVer + ". Falling back to destructive migration");
        // p3.a_2.a receives 3 here, the same argument the empty-array branches of the migration
        // methods pass.
        p3.a_2.a(3, database);
    }

    /**
     * Returns false both when the stored context rg.e_2.c is null and when no AccessibilityManager
     * is returned, so callers cannot tell those cases from accessibility being off.
     * "accessibility" is the value of Context.ACCESSIBILITY_SERVICE.
     */
    public static boolean isAccessibilityEnabled() {
        // The static field is read once into a local, so a change to rg.e_2.c during the call does
        // not affect this result.
        Context context = rg.e_2.c;
        if (context != null) {
            // getSystemService returns Object, hence the cast. The null check below covers a
            // context that supplies no manager.
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService("accessibility");
            if (manager != null) {
                // The state is read from the manager on each call; nothing is cached here.
                return manager.isEnabled();
            }
        }
        return false;
    }

    /**
     * Does nothing unless facebookErrorLogging is set and e is non-null. For each stack frame it
     * finds the feature whose package prefix matches the frame's class. It stores the current SDK
     * version for that feature in the FEATURE_MANAGER preferences. At the end, when automatic app
     * event logging is on, it passes the distinct feature names as a JSON array to o7.a_2.
     */
    public static final void reportFeaturesFromStackTrace(Throwable e) {
        // Both conditions are checked before any work, so with the flag off or a null throwable
        // the method does nothing at all.
        if (facebookErrorLogging && e != null) {
            // addedFeatures is local to this call, so features found in earlier throwables are not
            // carried into this report.
            HashSet addedFeatures = new HashSet<>();
            StackTraceElement[] stackTrace = e.getStackTrace();
            j_2.e(stackTrace, "e.stackTrace");
            for (StackTraceElement element : stackTrace) {
                // Only the frame's class name is used; method names, file names and line numbers
                // play no part in the match.
                String className = element.getClassName();
                j_2.e(className, "it.className");
                HashMap featureMapping;
                // The shared map is filled once, under its lock, the first time it is found empty;
                // later frames and later calls reuse it. The lock is released before the map is
                // iterated below.
                synchronized (m7.m_2.a) {
                    // featureMapping refers to the shared map itself, not a copy, so the loop
                    // below reads the same object that other calls fill and read.
                    featureMapping = m7.m_2.b;
                    // isEmpty is the only test, so the map is filled when it is empty and never
                    // refilled while it holds entries.
                    if (featureMapping.isEmpty()) {
                        // Most prefixes end in a dot. That way only classes inside that package or
                        // its subpackages match, and a sibling package whose name merely starts
                        // the same way does not.
                        featureMapping.put(m7.m_2.b_2.AAM, new String[]{"com.facebook.appevents.aam."});
                        featureMapping.put(m7.m_2.b_2.CodelessEvents, new String[]{"com.facebook.appevents.codeless."});
                        featureMapping.put(m7.m_2.b_2.ErrorReport, new String[]{"com.facebook.internal.instrument.errorreport."});
                        featureMapping.put(m7.m_2.b_2.AnrReport, new String[]{"com.facebook.internal.instrument.anrreport."});
                        featureMapping.put(m7.m_2.b_2.PrivacyProtection, new String[]{"com.facebook.appevents.ml."});
                        featureMapping.put(m7.m_2.b_2.SuggestedEvents, new String[]{"com.facebook.appevents.suggestedevents."});
                        // RestrictiveDataFiltering and IntelligentIntegrity each map to one full
                        // class name, so that class and its nested classes, whose names continue
                        // with $, match.
                        featureMapping.put(m7.m_2.b_2.RestrictiveDataFiltering,
                                new String[]{"com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"});
                        featureMapping.put(m7.m_2.b_2.IntelligentIntegrity,
                                new String[]{"com.facebook.appevents.integrity.IntegrityManager"});
                        featureMapping.put(m7.m_2.b_2.EventDeactivation, new String[]{"com.facebook.appevents.eventdeactivation."});
                        featureMapping.put(m7.m_2.b_2.OnDeviceEventProcessing,
                                new String[]{"com.facebook.appevents.ondeviceprocessing."});
                        featureMapping.put(m7.m_2.b_2.IapLogging, new String[]{"com.facebook.appevents.iap."});
                        // The Monitoring prefix has no trailing dot, so any class name that begins
                        // with that text matches.
                        featureMapping.put(m7.m_2.b_2.Monitoring, new String[]{"com.facebook.internal.logging.monitor"});
                    }
                }
                // Find the first feature whose package prefix matches the frame's class
                Iterator iterator = featureMapping.entrySet().iterator();
                m7.m_2.b_2 feature;
                // Entries come from a HashMap, so their order is unspecified. Order only affects
                // the result if one class name matched prefixes of two features. When no entry
                // matches, feature ends as Unknown.
                entries: while (true) {
                    // hasNext is checked at the top of each outer pass, so an entry set with
                    // nothing left leads straight to Unknown.
                    if (!iterator.hasNext()) {
                        feature = m7.m_2.b_2.Unknown;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // feature is assigned before the prefixes are tested, so when the inner loop
                    // finds a match this key is the result.
                    feature = (m7.m_2.b_2) entry.getKey();
                    String[] prefixes = (String[]) entry.getValue();
                    int length = prefixes.length;
                    int index = 0;
                    String prefix;
                    // The bound is checked before each read, so an empty prefix array moves on to
                    // the next entry. The first matching prefix ends both loops with feature still
                    // holding this entry's key.
                    do {
                        if (index >= length) {
                            continue entries;
                        }
                        prefix = prefixes[index];
                        index++;
                    } while (!o_2.J(className, prefix, false));
                    break;
                }
                // Frames from other code map to Unknown and are neither stored nor reported.
                if (feature != m7.m_2.b_2.Unknown) {
                    // j_2.f receives feature with the name "feature" before feature is used to
                    // build the preference key.
                    j_2.f(feature, "feature");
                    // Mode 0 is MODE_PRIVATE. apply() writes in the background, so the thread
                    // handling the throwable does not wait on disk. Several frames of one feature
                    // rewrite the same key with the same value.
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0)
                            .edit().putString(j_2.m(feature, "FBSDKFeature"), FacebookSdk.getSdkVersion()).apply();
                    // The set keeps each feature once, however many frames match it.
                    addedFeatures.add(feature.toString());
                }
            }
            // Nothing is sent when no frame matched a feature.
            if (FacebookSdk.getAutoLogAppEventsEnabled() && !addedFeatures.isEmpty()) {
                // JSONArray is built from the set, so the element order follows HashSet iteration,
                // not the order in which the frames appeared.
                JSONArray jsonArray = new JSONArray(addedFeatures);
                // o7.a_2 is created with the array, and c() is called on it once for each
                // throwable that matched at least one feature.
                new o7.a_2(jsonArray).c();
            }
        }
    }

    /**
     * Expects min <= max. If min > max, values below min return min and values above max return
     * max: clamp(5, 10, 3) is 10, and clamp(12, 10, 3) is 3.
     */
    public static int clamp(int value, int min, int max) {
        // Example: clamp(-3, 0, 10) returns 0, clamp(15, 0, 10) returns 10 and clamp(5, 0, 10)
        // returns 5.
        if (value < min) {
            return min;
        }
        // Reached only when value is at least min, so for min <= max the result always lies in
        // [min, max].
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Searches only the first size elements, which must be sorted ascending, and size must not
     * exceed the array length. Returns the index of a match, or the bitwise complement of the
     * insertion point when absent; that complement is always negative. Example: {1, 3, 5}, size 3,
     * value 4 ends with low = 2 and returns ~2 = -3; applying ~ to -3 gives 2 back. With
     * duplicates, any matching index may be returned. size 0 returns -1.
     */
    public static int binarySearchInt(int size, int value, int[] sortedArray) {
        // The search window is [low, high], inclusive at both ends.
        int high = size - 1;
        int low = 0;
        // Each pass either returns or shrinks the window by at least one, so the loop ends after
        // at most about log2(size) + 1 passes.
        while (low <= high) {
            // + binds tighter than >>>, so this computes (low + high) >>> 1. The unsigned shift
            // still gives the right midpoint when the int sum overflows into the sign bit.
            int mid = low + high >>> 1;
            // mid lies in [low, high], inside [0, size - 1], so the read stays in bounds while
            // size does not exceed the array length.
            int midValue = sortedArray[mid];
            if (midValue < value) {
                // Every element up to mid is below value, so the search continues in the upper
                // half.
                low = mid + 1;
                continue;
            }
            // midValue is not less than value at this point, so <= holds only for equality.
            if (midValue <= value) {
                return mid;
            }
            // Everything from mid upward is greater than value, so the search continues in the
            // lower half.
            high = mid - 1;
        }
        // Trace for {1, 3, 5} and value 0: mid 1 holds 3, so high becomes 0; mid 0 holds 1, so
        // high becomes -1. low stays 0 and ~0 = -1 is returned. Value 9 ends with low 3 and
        // returns ~3 = -4.
        return ~low;
    }

    /**
     * Same contract as binarySearchInt, for long values. The parameter order differs: array first,
     * then size, then value.
     */
    public static int binarySearchLong(long[] sortedArray, int size, long value) {
        // Trace for {10, 20, 30}, size 3, value 20: mid 1 holds 20, and 1 is returned on the first
        // pass.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Same unsigned-shift midpoint as binarySearchInt; low and high are ints even though
            // the elements are long.
            int mid = low + high >>> 1;
            long midValue = sortedArray[mid];
            // The comparison is on long values, so elements beyond the int range compare
            // correctly.
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            // At this point the two values are equal, because the less-than case already continued
            // above.
            if (midValue <= value) {
                return mid;
            }
            // midValue is greater than value, so indices from mid upward are dropped from the
            // window.
            high = mid - 1;
        }
        // Example: {10, 20, 30} with value 25 ends with low 2 and returns ~2 = -3. Inserting 25 at
        // index 2 keeps the array sorted.
        return ~low;
    }
}
