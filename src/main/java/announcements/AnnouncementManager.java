/*
 * Keeps the device's announcement store in step with each fetched list, then picks what to show.
 * handleFetchedAnnouncements records the locale used, deletes stored announcements and their
 * interaction records that the fetch no longer contains, and passes the list to
 * storeAnnouncements. That method inserts new unpaused announcements or, for ones already stored,
 * queues an update when the paused flag or locale differs. showNextAnnouncement runs after a fetch
 * or a failed fetch, handing a showable announcement to a delayed show task or starting
 * WhatsNewScheduler. The lazily created instance shares its context and actionsApi with those
 * tasks.
 */
package announcements;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import state.InteractionData;
import state.SurveyState;

import app.helpers.LocaleUtils;
import app.helpers.SdkLogger;

import java.util.ArrayList;
import java.util.Iterator;

import flags.FeatureFlags;
import app.events.DefaultStrings;
import reporting.ErrorReporter;
import app.threading2.TaskExecutor;
import app.survey.util.SurveyUtils;
import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.actions3.AppContext;
import announcements2.AnnouncementAssetDownloader;
import announcementstore.AnnouncementDao;
import announcements2.AnnouncementInsertTask;

import org.json.JSONArray;

import models.Announcement;
import model.AnnouncementItems;

import actions.ActionsUtils;

import prefs.SharedPrefsManager;

import settings.AnnouncementSettings;

public final class AnnouncementManager {
    /**
     * Process-wide instance set by getInstance; the first context passed is kept and later
     * contexts are ignored.
     */
    public static AnnouncementManager instance;
    /**
     * Created lazily by showNextAnnouncement or WhatsNewScheduler from the context's storage and
     * cache, then reused by both.
     */
    public ActionsApiImpl actionsApi;
    public final Context context;

    public AnnouncementManager(Context context) {
        this.context = context;
        // Only a non-null context starts the survey sync in the background; with null,
        // handleFetchedAnnouncements later skips recording the locale.
        if (context != null) {
            TaskExecutor.execute(new SurveysSyncTask(this));
        } else {
            SdkLogger.logVerbose("Context is null.");
        }
    }

    public static AnnouncementManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnnouncementManager(context);
            SdkLogger.logDebug("Announcement Manager initialized");
        }
        return instance;
    }

    /**
     * Runs after a successful fetch. When the SDK is disabled it returns before any store change.
     * Otherwise it saves the locale tag, drops interaction records and then rows for stored
     * announcements missing from fetched, stores fetched, and picks the next to show. Membership
     * is tested with fetched.contains, so it follows Announcement's equals.
     */
    public static void handleFetchedAnnouncements(AnnouncementManager announcementManager, ArrayList fetched) {
        announcementManager.getClass();
        SdkLogger.logDebug("Announcement Fetching Passed");
        if (!AppContext.isSdkEnabled()) {
            SdkLogger.logDebug("Instabug SDK is disabled.");
            return;
        }
        Context context = announcementManager.context;
        if (context != null) {
            // The resolved tag is saved under announcement_last_retrieved_locale, and this step is
            // skipped when the shared-preferences manager is not set up.
            String resolveLocaleTag = LocaleUtils.resolveLocaleTag(FeatureFlags.getLocale(context));
            if (SharedPrefsManager.getInstance() != null) {
                SharedPreferences.Editor editor = SharedPrefsManager.getInstance().editor;
                editor.putString("announcement_last_retrieved_locale", resolveLocaleTag);
                editor.apply();
            }
        }
        Iterator fetchedIterator = fetched.iterator();
        while (fetchedIterator.hasNext()) {
            Announcement announcement = (Announcement) fetchedIterator.next();
            int type = announcement.type;
            if (type == 101 || type == 100) {
                AnnouncementSettings announcementSettings = AnnouncementSettings.getInstance();
                int delaySeconds = announcement.state.interaction.timing.delaySeconds;
                announcementSettings.getClass();
            }
        }
        // Example: with stored ids 1, 2, 3 and fetched ids 2, 3, 4, only the record looked up for
        // id 1 is collected, and all collected records are deleted in one batch.
        ArrayList all = AnnouncementDao.getAll();
        String locale = DefaultStrings.getLocale();
        ArrayList staleInteractions = new ArrayList();
        Iterator allIterator = all.iterator();
        while (allIterator.hasNext()) {
            Announcement storedAnnouncement = (Announcement) allIterator.next();
            if (!fetched.contains(storedAnnouncement)) {
                SurveyState userInteraction = SurveyUtils.retrieveUserInteraction(locale, 1, storedAnnouncement.id);
                if (userInteraction != null) {
                    staleInteractions.add(userInteraction);
                }
            }
        }
        if (!staleInteractions.isEmpty()) {
            SurveyUtils.deleteUserInteractions(staleInteractions);
        }
        // The store is read again rather than reusing all. Each removal is its own transaction,
        // done while holding the AnnouncementDao class lock that the insert path in
        // storeAnnouncements also holds.
        Iterator storedIterator = AnnouncementDao.getAll().iterator();
        while (storedIterator.hasNext()) {
            Announcement storedAnnouncement = (Announcement) storedIterator.next();
            if (!fetched.contains(storedAnnouncement)) {
                String announcementId = String.valueOf(storedAnnouncement.id);
                synchronized (AnnouncementDao.class) {
                    SqlDatabase database = DatabaseManager.getInstance().getDatabase();
                    String[] whereArgs = {announcementId};
                    // endTransaction sits in finally so the transaction is closed even when delete
                    // throws.
                    database.beginTransaction();
                    try {
                        database.delete("announcement_table", "announcement_id=? ", whereArgs);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        // only acquires and releases the database's lock
                        synchronized (database) {
                        }
                    }
                }
            }
        }
        // Storing comes after the removals, so showNextAnnouncement reads a store that holds no
        // announcement missing from this fetch.
        storeAnnouncements(fetched);
        announcementManager.showNextAnnouncement();
    }

    /**
     * For each non-null announcement, looks up its row by id. If a row is present, the method
     * reloads it and compares; if absent and the announcement is not paused, it downloads assets
     * and inserts. Paused announcements with no stored row are never inserted, and null entries
     * are skipped.
     */
    public static void storeAnnouncements(ArrayList announcements) {
        Iterator it = announcements.iterator();
        while (it.hasNext()) {
            Announcement announcement = (Announcement) it.next();
            if (announcement != null) {
                long id = announcement.id;
                SqlDatabase database = DatabaseManager.getInstance().getDatabase();
                boolean exists = false;
                // A failed existence check is reported and treated as not existing, so an unpaused
                // announcement then goes down the insert path.
                try {
                    Cursor query = database.query("announcement_table", null, "announcement_id=? ", new String[]{String.valueOf(id)});
                    if (query != null) {
                        // Closes the cursor on any throw, keeps a second failure from close as
                        // suppressed, and rethrows to the outer handler.
                        try {
                            exists = query.moveToFirst();
                        } catch (Throwable th) {
                            try {
                                query.close();
                            } catch (Throwable suppressed) {
                                th.addSuppressed(suppressed);
                            }
                            throw th;
                        }
                        query.close();
                    }
                } catch (Exception | OutOfMemoryError e) {
                    ErrorReporter.report("check announcement Existing failed due to " + e.getMessage(), e);
                    exists = false;
                } finally {
                    // only acquires and releases the database's lock
                    synchronized (database) {
                    }
                }
                if (exists) {
                    long storedId = announcement.id;
                    Announcement stored = null;
                    SqlDatabase storedDatabase = DatabaseManager.getInstance().getDatabase();
                    // A second query on the same id rebuilds the stored announcement from every
                    // column so its paused flag and current locale can be compared. If the row
                    // vanished in between or conversion fails, stored stays null and neither
                    // change is flagged.
                    Cursor storedQuery = storedDatabase.query("announcement_table", null, "announcement_id=? ", new String[]{String.valueOf(storedId)});
                    if (storedQuery != null) {
                        int idIndex = storedQuery.getColumnIndex("announcement_id");
                        int typeIndex = storedQuery.getColumnIndex("announcement_type");
                        int titleIndex = storedQuery.getColumnIndex("announcement_title");
                        int operatorIndex = storedQuery.getColumnIndex("conditions_operator");
                        int answeredIndex = storedQuery.getColumnIndex("answered");
                        int dismissedAtIndex = storedQuery.getColumnIndex("dismissed_at");
                        int shownAtIndex = storedQuery.getColumnIndex("shown_at");
                        int cancelledIndex = storedQuery.getColumnIndex("isCancelled");
                        int eventIndexIndex = storedQuery.getColumnIndex("eventIndex");
                        int alreadyShownIndex = storedQuery.getColumnIndex("isAlreadyShown");
                        int pausedIndex = storedQuery.getColumnIndex("paused");
                        int targetAudiencesIndex = storedQuery.getColumnIndex("targetAudiences");
                        int itemsIndex = storedQuery.getColumnIndex("announcement");
                        int assetsStatusIndex = storedQuery.getColumnIndex("announceAssetsStatus");
                        int supportedLocalesIndex = storedQuery.getColumnIndex("supportedLocales");
                        int localizedIndex = storedQuery.getColumnIndex("isLocalized");
                        int currentLocaleIndex = storedQuery.getColumnIndex("currentLocale");
                        try {
                            if (storedQuery.moveToFirst()) {
                                long storedIdValue = storedQuery.getLong(idIndex);
                                String title = storedQuery.getString(titleIndex);
                                int type = storedQuery.getInt(typeIndex);
                                String conditionsOperator = storedQuery.getString(operatorIndex);
                                int answered = storedQuery.getInt(answeredIndex);
                                int dismissedAt = storedQuery.getInt(dismissedAtIndex);
                                int shownAt = storedQuery.getInt(shownAtIndex);
                                int cancelled = storedQuery.getInt(cancelledIndex);
                                int eventIndex = storedQuery.getInt(eventIndexIndex);
                                int alreadyShown = storedQuery.getInt(alreadyShownIndex);
                                int paused = storedQuery.getInt(pausedIndex);
                                String targetAudiences = storedQuery.getString(targetAudiencesIndex);
                                String items = storedQuery.getString(itemsIndex);
                                int assetsStatus = storedQuery.getInt(assetsStatusIndex);
                                String supportedLocales = storedQuery.getString(supportedLocalesIndex);
                                int localized = storedQuery.getInt(localizedIndex);
                                String currentLocale = storedQuery.getString(currentLocaleIndex);
                                Announcement fromDb = new Announcement();
                                fromDb.id = storedIdValue;
                                fromDb.type = type;
                                fromDb.title = title;
                                fromDb.state.interaction.conditionsOperator = conditionsOperator;
                                fromDb.state.answered = answered == 1;
                                fromDb.state.dismissedAt = dismissedAt;
                                fromDb.state.shownAt = shownAt;
                                fromDb.state.cancelled = cancelled == 1;
                                fromDb.state.eventIndex = eventIndex;
                                fromDb.state.alreadyShown = alreadyShown == 1;
                                fromDb.paused = paused == 1;
                                // Items, supported locales and target audiences are kept as JSON
                                // text; a parse error lands in the catch below and leaves stored
                                // null.
                                fromDb.items = AnnouncementItems.parseItems(new JSONArray(items));
                                fromDb.assetsStatus = assetsStatus;
                                fromDb.locales.setSupportedLocales(new JSONArray(supportedLocales));
                                fromDb.locales.currentLocale = currentLocale;
                                fromDb.locales.isLocalized = localized == 1;
                                InteractionData interactionData = new InteractionData();
                                interactionData.fromJson(targetAudiences);
                                fromDb.state.interaction = interactionData;
                                stored = fromDb;
                            } else {
                                storedQuery.close();
                            }
                        } catch (Exception | OutOfMemoryError e) {
                            ErrorReporter.report("announcement conversion failed due to " + e.getMessage(), e);
                        } finally {
                            storedQuery.close();
                            synchronized (storedDatabase) {
                            }
                        }
                    }
                    // Example: stored paused=true and fetched paused=false gives pausedChanged
                    // true. localeChanged needs a non-null fetched currentLocale that differs:
                    // stored fr with fetched en gives true, while fetched null gives false
                    // whatever is stored.
                    boolean pausedChanged = stored != null && stored.paused != announcement.paused;
                    String currentLocale;
                    boolean localeChanged = stored != null && (currentLocale = announcement.locales.currentLocale) != null && !currentLocale.equals(stored.locales.currentLocale);
                    // Assets are downloaded again for an existing announcement whenever its
                    // fetched status is 0, whether or not anything else changed.
                    if (announcement.assetsStatus == 0) {
                        AnnouncementAssetDownloader.downloadAssets(announcement);
                    }
                    // The update runs on the executor and is passed both flags, together with the
                    // fetched announcement.
                    if (pausedChanged || localeChanged) {
                        TaskExecutor.execute(new AnnouncementInsertTask(announcement, pausedChanged, localeChanged));
                    }
                } else if (!announcement.paused) {
                    AnnouncementAssetDownloader.downloadAssets(announcement);
                    synchronized (AnnouncementDao.class) {
                        SqlDatabase insertDatabase = DatabaseManager.getInstance().getDatabase();
                        try {
                            insertDatabase.beginTransaction();
                            // An insert that returns -1 falls back to AnnouncementDao.insert for
                            // the same announcement, still inside this transaction and class lock.
                            if (insertDatabase.insert("announcement_table", AnnouncementDao.toContentValues(announcement)) == -1L) {
                                AnnouncementDao.insert(announcement);
                            }
                            insertDatabase.setTransactionSuccessful();
                            SdkLogger.logDebug("announcement id: " + announcement.id + " has been added to announcement_table");
                        } catch (Exception | OutOfMemoryError e) {
                            ErrorReporter.report("announcement insertion failed due to " + e.getMessage(), e);
                        } finally {
                            insertDatabase.endTransaction();
                            synchronized (insertDatabase) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 101 announcements come first. At the first showable one, actionsApi chooses which
     * announcement to show, not necessarily that one, and the method returns even if nothing was
     * chosen, so type 100 is not tried. Only when no type 101 announcement is showable are stored
     * type 100 announcements handed to WhatsNewScheduler.
     */
    public final void showNextAnnouncement() {
        ArrayList announcements = AnnouncementDao.getByType(101);
        ArrayList whatsNewAnnouncements = AnnouncementDao.getByType(100);
        if (announcements.size() > 0) {
            Iterator it = announcements.iterator();
            while (it.hasNext()) {
                Announcement announcement = (Announcement) it.next();
                if (announcement.isShowable()) {
                    if (this.actionsApi == null) {
                        Context context = this.context;
                        this.actionsApi = new ActionsApiImpl(ActionsUtils.getStorage(context), ActionsUtils.getCache(context));
                    }
                    Announcement nextAnnouncement = this.actionsApi.nextAnnouncement();
                    if (nextAnnouncement != null) {
                        // The chosen announcement waits on an executor thread for its own
                        // configured delay before being shown.
                        TaskExecutor.execute(new DelayedAnnouncementShow(this, nextAnnouncement));
                        return;
                    }
                    return;
                }
            }
        }
        if (whatsNewAnnouncements.size() > 0) {
            TaskExecutor.execute(new WhatsNewScheduler(this));
        }
    }

    /**
     * A failed fetch still tries to show something from what is already stored.
     */
    public final void onFetchFailed(Throwable th) {
        SdkLogger.logDebug("Announcement Fetching Failed due to " + th.getMessage());
        showNextAnnouncement();
    }
}
