/*
 * Groups static helpers around survey user-interaction storage, component lookup, logging, JSON
 * path text and HTTP-style header parsing. The three user_interaction methods each take the
 * DatabaseHelper class lock, so reads, batch inserts and deletes run one at a time within this
 * class; all three match rows on the same survey_id, uuid and action_on_type key. The component
 * getters check the context's overrides map first and fall back to registry config, a shared
 * singleton or a fresh instance. parseHeaderParams drives addParam, parseParamValue and
 * trimmedSubstring as one scanner over a single string, passing character indices between them.
 */
package app.survey.util;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.m_2;

import cache.DatabaseHelper;

import collections.EmptyItems;

import common.LazyValue;
import common.Tuple;

import components.PushComponent;
import components.PushComponentImpl;

import context.ScopeContext;

import app.database.DatabaseManager;
import app.database.SqlDatabase;

import delivery.DeliveryReceiver;
import delivery.DuplicateFilteringReceiver;

import app.shared.ComponentContext;

import eco.getgreen.R;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

import jobs.JobFactory;

import kotlinx.coroutines.internal.o_2;
import kotlinx.coroutines.o1_2;

import launcher.CoroutineLauncher;

import lazy.LazyFactory;

import log.LogLevel2;
import log.LogManager;

import app.helpers.SdkLogger;

import models.InteractionData;
import models.InteractionRecord;
import models.SurveyState;

import org.json.JSONException;

import push.FcmComponent;

import registry.ComponentRegistration;

import reporting.ErrorReporter;

import runtime.RuntimeUtils;

import text.StringHelpers;

/**
 * Has only static members and holds no state of its own; shared state lives in the database, the
 * ComponentContext maps and the Lifecycle's atomic slot.
 */
public final class SurveyUtils {

    public static final int[] INTERACTION_ATTRS = {R.attr.ib_fr_rv_alpha, R.attr.ib_fr_rv_centered,
            R.attr.ib_fr_rv_color, R.attr.ib_fr_rv_framerate, R.attr.ib_fr_rv_rippleDuration,
            R.attr.ib_fr_rv_ripplePadding, R.attr.ib_fr_rv_type, R.attr.ib_fr_rv_zoom,
            R.attr.ib_fr_rv_zoomDuration, R.attr.ib_fr_rv_zoomScale};

    public static final int[] SNACKBAR_ATTRS = {android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth};

    /**
     * Looks up at most one row by survey id, uuid and action type and maps its integer flag
     * columns to booleans, where only the value 1 counts as true. It returns null when the cursor
     * is null, no row matches, or any step throws, including parsing of the stored targeting text.
     */
    public static SurveyState retrieveUserInteraction(final String uuid, final int actionOnType, final long surveyId) {
        SurveyState surveyState = null;
        synchronized (DatabaseHelper.class) {
            final SqlDatabase database = DatabaseManager.getInstance().getDatabase();
            Cursor cursor = null;
            try {
                cursor = database.query("user_interaction", null, "survey_id=? AND uuid=? AND action_on_type=?", new String[]{String.valueOf(surveyId), uuid, String.valueOf(actionOnType)});
                if (cursor == null) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return null;
                }
                // Column indexes are resolved once, before moving the cursor, so the row read
                // below uses them directly.
                final int answersIndex = cursor.getColumnIndex("answered");
                final int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
                final int shownAtIndex = cursor.getColumnIndex("shown_at");
                final int cancelledIndex = cursor.getColumnIndex("isCancelled");
                final int attemptCountIndex = cursor.getColumnIndex("attemptCount");
                final int evIndex = cursor.getColumnIndex("eventIndex");
                final int shouldShowAgainIndex = cursor.getColumnIndex("shouldShowAgain");
                final int sessionCounterIndex = cursor.getColumnIndex("sessionCounter");
                final int targetingIndex = cursor.getColumnIndex("surveyTargeting");
                final int alreadyShownIndex = cursor.getColumnIndex("is_already_shown");
                if (cursor.moveToFirst()) {
                    final int answered = cursor.getInt(answersIndex);
                    final int dismissed = cursor.getInt(dismissedAtIndex);
                    final int shownAt = cursor.getInt(shownAtIndex);
                    final int cancelled = cursor.getInt(cancelledIndex);
                    final int attemptCount = cursor.getInt(attemptCountIndex);
                    final int eventIndex = cursor.getInt(evIndex);
                    final int shouldShowAgain = cursor.getInt(shouldShowAgainIndex);
                    final int sessionCounter = cursor.getInt(sessionCounterIndex);
                    final String targeting = cursor.getString(targetingIndex);
                    final int alreadyShown = cursor.getInt(alreadyShownIndex);
                    if (cursor != null) {
                        cursor.close();
                    }

                    // The state object is built only after the cursor is closed; all values were
                    // copied into locals first.
                    surveyState = new SurveyState(actionOnType);
                    surveyState.surveyId = surveyId;
                    surveyState.uuid = uuid;
                    surveyState.attemptCount = attemptCount;
                    surveyState.shownAt = shownAt;
                    surveyState.eventIndex = eventIndex;
                    surveyState.cancelled = (cancelled == 1);
                    surveyState.answered = (answered == 1);
                    surveyState.dismissedAt = dismissed;
                    surveyState.sessionCounter = sessionCounter;
                    surveyState.shouldShowAgain = (shouldShowAgain == 1);
                     final InteractionData data = new InteractionData();
                     // The targeting column holds serialized text that InteractionData parses
                     // itself; a parse failure falls through to the catch below and makes the
                     // whole lookup return null.
                     data.load(targeting);
                    surveyState.targeting = data;
                    surveyState.alreadyShown = (alreadyShown == 1);

                } else if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // Resetting to null ensures a partially filled state from a failed read is never
                // returned.
                surveyState = null;
                SdkLogger.logVerbose("user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage());
                ErrorReporter.reportError("user interaction retrieveBySurveyIdAndUUID failed due to "+e.getMessage(),e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // waits until no other thread holds the database lock
                synchronized (database) {
                }
            }
            return surveyState;
        }
    }

    /**
     * SurveyState objects are built from the records before the lock is taken, so only the
     * database writes are serialized. Each state gets the shared uuid passed in and the survey id
     * of its own record.
     */
    public static void insertUserInteractions(final String uuid, List<InteractionRecord> interactions) {
        ArrayList<SurveyState> list = new ArrayList<>();
        for (InteractionRecord record : interactions) {
            SurveyState interaction = record.createState();
            interaction.surveyId = record.getSurveyId();
            interaction.uuid = uuid;
            list.add(interaction);
        }
        synchronized (DatabaseHelper.class) {
            final SqlDatabase database = DatabaseManager.getInstance().getDatabase();
            try {
                database.beginTransaction();
                for (SurveyState interaction : list) {
                    // Rows with survey id 0 or a null or empty uuid are skipped rather than
                    // inserted, and the loop goes on with the rest.
                    boolean isValid = interaction != null && interaction.surveyId != 0 && interaction.uuid != null && !interaction.uuid.isEmpty();
                    if (isValid) {
                        final long rowId = database.insert("user_interaction", DatabaseHelper.toContentValues(interaction));
                        // An insert result of -1 means the row could not be added, typically
                        // because it already exists, so the existing row is updated in place
                        // instead; this makes the method act as an upsert.
                        if (rowId == -1) {
                            DatabaseHelper.updateUserInteraction(interaction);
                        }
                        SdkLogger.logDebug("survey user interaction with survey id: " + interaction.surveyId + " and uuid: " + interaction.uuid + " has been added to user_interaction");
                    } else {
                        SdkLogger.logTrace("invalid user interaction");
                    }
                }
                database.setTransactionSuccessful();
            } catch (JSONException e) {
                SdkLogger.logVerbose("survey insertion failed due to " + e.getMessage());
                ErrorReporter.reportError("survey insertion failed due to "+e.getMessage(),e);
            } finally {
                database.endTransaction();
                // waits until no other thread holds the database lock
                synchronized (database) {
                }
            }
        }
    }

    /**
     * Deletes every listed interaction by the same three-part key used for lookup, inside one
     * transaction; an exception skips setTransactionSuccessful and propagates after endTransaction
     * runs.
     */
    public static void deleteUserInteractions(final ArrayList<SurveyState> list) {
        synchronized (DatabaseHelper.class) {
            final SqlDatabase database = DatabaseManager.getInstance().getDatabase();
            database.beginTransaction();
            try {
                for (final SurveyState userInteraction : list) {
                    database.delete("user_interaction", "survey_id=? AND uuid=? AND action_on_type=?", new String[]{String.valueOf(userInteraction.surveyId), userInteraction.uuid, String.valueOf(userInteraction.actionOnType)});
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                // waits until no other thread holds the database lock
                synchronized (database) {
                }
            }
        }
    }

    /**
     * Copies the atomic array into a new array whose runtime element type is componentType,
     * preserving length and order; a null input gives null, and an element not assignable to
     * componentType makes the store throw ArrayStoreException.
     */
    public static Object[] toObjectArray(AtomicReferenceArray<?> array, Class<?> componentType) {
        if (array == null) return null;
        Object[] objects = (Object[]) Array.newInstance(componentType, array.length());
        for (int i = 0; i < array.length(); i++) {
            objects[i] = array.get(i);
        }
        return objects;
    }

    public static void logWarn(String msg) {
        // Level 5 is Android's WARN priority, so the message is written only when that tag is
        // loggable at warning level.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", msg);
        }
    }

    /**
     * An override registered under the PushComponent simple name wins; otherwise a new
     * PushComponentImpl is built on every call, wired to the FCM component resolved by
     * getOrCreateFcmComponent.
     */
    public static PushComponent getOrCreatePushComponent(ComponentContext componentContext) {
        Object component = componentContext.overrides.get(PushComponent.class.getSimpleName());
        PushComponent pushComponent = component instanceof PushComponent ? (PushComponent) component : null;
        return pushComponent == null ? new PushComponentImpl(componentContext.getContext(), getOrCreateFcmComponent(componentContext)) : pushComponent;
    }

    /**
     * Returns the one scope stored in the lifecycle's atomic slot, creating it on first use.
     * Creation races are settled by compare-and-set: a thread that loses the race discards its own
     * scope and loops back to return the winner's, so callers on any thread share one instance.
     */
    public static LifecycleCoroutineScopeImpl getLifecycleCoroutineScope(LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        while (true) {
            AtomicReference<Object> atomicReference = lifecycle.a_7;
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            o1_2 dispatcher = JobFactory.create();
            ScopeContext context = dispatcher.plus(o_2.a.X());
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl2 = new LifecycleCoroutineScopeImpl(lifecycle, context);
            while (true) {
                // The inner loop repeats only while the slot is still null, which covers a
                // compare-and-set that fails without another value having been stored.
                boolean compareAndSet = atomicReference.compareAndSet(null, lifecycleCoroutineScopeImpl2);
                if (compareAndSet) {
                    // The launch runs only for the scope that won the compare-and-set, so a
                    // discarded scope never starts any work.
                    CoroutineLauncher.launch(lifecycleCoroutineScopeImpl2, o_2.a.X(), 0, new m_2(lifecycleCoroutineScopeImpl2, null), 2);
                    return lifecycleCoroutineScopeImpl2;
                } else if (atomicReference.get() != null) {
                    // Another thread stored a scope first, so control returns to the outer loop,
                    // which reads and returns that stored scope.
                    break;
                }
            }
        }
    }

    /**
     * Resolution order is an override under the FcmComponent simple name, then the config of the
     * "MessagingPushFCM" registration if that config is an FcmComponent, and finally a new default
     * instance created on each call.
     */
    public static FcmComponent getOrCreateFcmComponent(ComponentContext componentContext) {
        Object component = componentContext.overrides.get(FcmComponent.class.getSimpleName());
        FcmComponent fcmComponent = component instanceof FcmComponent ? (FcmComponent) component : null;
        if (fcmComponent != null) {
            return fcmComponent;
        }
        ComponentRegistration registeredComponent = componentContext.registry.registrations.get("MessagingPushFCM");
        Object config = registeredComponent != null ? registeredComponent.getConfig() : null;
        FcmComponent fcmComponent2 = config instanceof FcmComponent ? (FcmComponent) config : null;
        return fcmComponent2 == null ? new FcmComponent() : fcmComponent2;
    }

    /**
     * Builds a path that starts with "$" from the first depth entries of the three parallel
     * arrays, which must each hold at least depth items. Kinds 3 to 5 append "." plus the name,
     * with a null name adding just the dot, kinds 1 and 2 append the index in brackets, and any
     * other kind adds nothing. For example, depth 2 with kinds {1, 3}, indices {0, 0} and names
     * {null, "id"} gives "$[0].id".
     */
    public static String buildJsonPath(int depth, int[] kinds, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder("$");
        int i = depth;
        for(int o = 0; o<i;o++) {
            switch (kinds[o]) {
                case 3:
                case 4:
                case 5: {
                    sb.append('.');
                    String str = names[o];
                    if (str != null) {
                        sb.append(str);
                    }
                    break;
                }
                case 1:
                case 2: {
                    sb.append('[');
                    sb.append(indices[o]);
                    sb.append(']');
                    break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Unlike the push and FCM getters, the fallback here is cached: a DuplicateFilteringReceiver
     * is stored in the context's singletons under its full class name, so later calls reuse it.
     */
    public static DeliveryReceiver getOrCreateDeliveryReceiver(ComponentContext componentContext) {
        Object component = componentContext.overrides.get(DeliveryReceiver.class.getSimpleName());
        DeliveryReceiver deliveryReceiver = component instanceof DeliveryReceiver ? (DeliveryReceiver) component : null;
        if (deliveryReceiver == null) {
            // Locking on the context makes the check and the put a single step, so concurrent
            // callers cannot each create and store a separate receiver.
            synchronized(componentContext){
                String name = DuplicateFilteringReceiver.class.getName();
                Object obj = componentContext.singletons.get(name);
                DuplicateFilteringReceiver duplicateFilteringReceiver = obj instanceof DuplicateFilteringReceiver ? (DuplicateFilteringReceiver) obj : null;
                deliveryReceiver = duplicateFilteringReceiver;
                if(deliveryReceiver == null){
                    DuplicateFilteringReceiver created = new DuplicateFilteringReceiver(componentContext.getContext(), getOrCreateFcmComponent(componentContext), componentContext.getEventTracker());
                    componentContext.singletons.put(name, created);
                    deliveryReceiver = created;
                }
            }
        }
        return deliveryReceiver;
    }

    /**
     * The four LogManager wrappers prefix the current thread name followed by ": " so interleaved
     * output from several threads can be told apart.
     */
    public static void logDebug(String message) {
        LogManager.log(LogLevel2.DEBUG,null,null,RuntimeUtils.currentThreadName()+": "+message);
    }


    public static void logError(String message, Throwable th) {
        LogManager.log(LogLevel2.ERROR,null,th,RuntimeUtils.currentThreadName()+": "+message);
    }


    public static void logInfo(String message) {
        LogManager.log(LogLevel2.INFO,null,null,RuntimeUtils.currentThreadName()+": "+message);
    }


    public static void logVerbose(String message) {
        // Level 2 is Android's VERBOSE priority; unlike logDebug and its siblings this goes
        // straight to the platform log under the same tag as logWarn.
        if (android.util.Log.isLoggable("InstallReferrerClient", 2)) {
            android.util.Log.v("InstallReferrerClient", message);
        }
    }


    public static void logWarning(String message, Throwable th) {
        LogManager.log(LogLevel2.WARNING,null,th,RuntimeUtils.currentThreadName()+": "+message);
    }

    /**
     * Splits the text on commas into values, each with optional ";name=value" parameters. Lists
     * are created lazily, so an input with no values, or a value with no parameters, yields the
     * shared empty list. For example, "a; q=1, b" gives value "a" with parameter q=1, then value
     * "b" with no parameters.
     */
    public static List parseHeaderParams(String str) {
        LazyValue headerValues = LazyFactory.create(3, HeaderValueListInit.INSTANCE);
        int i = 0;
        while (true) {
            int lastIndex = StringHelpers.lastIndex(str);
            List emptyList = EmptyItems.INSTANCE;
            if (i > lastIndex) {
                return headerValues.isInitialized() ? (List) headerValues.getValue() : emptyList;
            }
            LazyValue params = LazyFactory.create(3, HeaderParamListInit.INSTANCE);
            // This holds the index of the first semicolon in the current value, so the value text
            // stops there and never includes its parameters.
            Integer num = null;
            int i2 = i;
            valueLoop:
            while (true) {
                // Reaching the end of the string closes the last value exactly as a comma would.
                if (i2 > StringHelpers.lastIndex(str)) {
                    ((ArrayList) headerValues.getValue()).add(new HeaderValue(trimmedSubstring(i, num == null ? i2 : num.intValue(), str), params.isInitialized() ? (List) params.getValue() : emptyList));
                    break;
                }
                char charAt = str.charAt(i2);
                if (charAt == ',') {
                    ((ArrayList) headerValues.getValue()).add(new HeaderValue(trimmedSubstring(i, num == null ? i2 : num.intValue(), str), params.isInitialized() ? (List) params.getValue() : emptyList));
                    i2++;
                    break;
                }
                if (charAt == ';') {
                    if (num == null) {
                        num = Integer.valueOf(i2);
                    }
                    i2++;
                    int i3 = i2;
                    while (true) {
                        // A parameter name that runs to the end of the string, or to the next ';'
                        // or ',', is stored with an empty value.
                        if (i3 > StringHelpers.lastIndex(str)) {
                            addParam(params, str, i2, i3, "");
                            break;
                        }
                        char charAt2 = str.charAt(i3);
                        if (charAt2 == '=') {
                            // parseParamValue returns the index where the value ends, which is a
                            // delimiter or the end of the string, and scanning resumes there so
                            // the outer loop still sees a following ';' or ','.
                            Tuple value = parseParamValue(i3 + 1, str);
                            int intValue2 = ((Number) value.first).intValue();
                            addParam(params, str, i2, i3, (String) value.second);
                            i2 = intValue2;
                            continue valueLoop;
                        }
                        if (charAt2 == ';' || charAt2 == ',') {
                            addParam(params, str, i2, i3, "");
                            break;
                        }
                        i3++;
                    }
                    // The delimiter found after a bare name is not skipped here, so the next pass
                    // handles it as a new parameter or as the end of the value.
                    i2 = i3;
                    continue;
                }
                i2++;
            }
            i = i2;
        }
    }

    /**
     * Names are trimmed first, and a parameter whose trimmed name is empty, as in "a;;b", is
     * dropped without creating the lazy list.
     */
    public static void addParam(LazyValue params, String str, int start, int end, String value) {
        String name = trimmedSubstring(start, end, str);
        if (name.length() == 0) {
            return;
        }
        ((ArrayList) params.getValue()).add(new HeaderValueParam(name, value));
    }

    /**
     * The grouping separator is forced to ',' whatever the default locale uses, while grouping
     * size and digits still come from that locale; with a locale that groups by three, "1234567"
     * becomes "1,234,567". Text that is not a plain int makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static String formatNumberWithGrouping(String str) {
        NumberFormat numberInstance = NumberFormat.getInstance(Locale.getDefault());
        DecimalFormat decimalFormat = (DecimalFormat) numberInstance;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat.format(Integer.parseInt(str));
    }

    /**
     * start is inclusive and end exclusive, as in String.substring, and the result has surrounding
     * whitespace removed.
     */
    public static String trimmedSubstring(int start, int end, String str) {
        String substring = str.substring(start, end);
        return StringHelpers.trim(substring).toString();
    }

    // Returns the index after the parameter value together with the value itself
    private static Tuple parseParamValue(int i, String str) {
        // A value that starts exactly at the end of the string, as in "q=", is empty.
        if (str.length() == i) {
            return new Tuple<>(Integer.valueOf(i), "");
        }
        if (str.charAt(i) != '\"') {
            // An unquoted value runs up to, but not including, the next ';' or ',', and is
            // returned trimmed.
            int i2 = i;
            while (i2 <= StringHelpers.lastIndex(str)) {
                char charAt = str.charAt(i2);
                if (!(charAt == ';' || charAt == ',')) {
                    i2++;
                } else {
                    Integer valueOf = Integer.valueOf(i2);
                    return new Tuple<>(valueOf, trimmedSubstring(i, i2, str));
                }
            }
            Integer valueOf2 = Integer.valueOf(i2);
            return new Tuple<>(valueOf2, trimmedSubstring(i, i2, str));
        }
        int i3 = i + 1;
        StringBuilder sb = new StringBuilder();
        while (i3 <= StringHelpers.lastIndex(str)) {
            char charAt2 = str.charAt(i3);
            // A quote closes the value only when it is followed by nothing but spaces and then the
            // end of the string or a ';'; otherwise, for example before a ',', the quote is kept
            // as a literal character.
            if (charAt2 == '\"') {
                int afterQuote = i3 + 1;
                int i4 = afterQuote;
                while (i4 < str.length() && str.charAt(i4) == ' ') {
                    i4++;
                }
                if (i4 == str.length() || str.charAt(i4) == ';') {
                    // The returned index points just past the closing quote, so the caller's scan
                    // walks over any trailing spaces itself.
                    Integer valueOf3 = Integer.valueOf(afterQuote);
                    String sb2 = sb.toString();
                    return new Tuple<>(valueOf3, sb2);
                }
            }
            // A backslash copies the following character literally and skips both, but within the
            // last few characters of the string it is copied as a plain character.
            if (charAt2 != '\\' || i3 >= StringHelpers.lastIndex(str) - 2) {
                sb.append(charAt2);
                i3++;
            } else {
                sb.append(str.charAt(i3 + 1));
                i3 += 2;
            }
        }
        Integer valueOf4 = Integer.valueOf(i3);
        String sb3 = sb.toString();
        // With no closing quote the opening quote is put back in front of the collected text and
        // the index is the end of the string, so the unterminated value is returned as-is.
        return new Tuple<>(valueOf4, '\"' + sb3);
    }
}
