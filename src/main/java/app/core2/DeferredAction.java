/*
 * Runnable that carries a target object and an integer kind. When run, it casts the target to the
 * type that kind expects and performs one of five deferred tasks: syncing a navigator's tag list
 * with its back stack, dispatching a session tracker under crash protection, handling an activity
 * binding, resolving names for a name editor, or attaching a feature manager to a context. Each
 * kind must be paired with a matching target or the cast fails.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;

import androidx.emoji2.text.IndexedRunnable;
import androidx.fragment.app.FragmentManager;

import b7.SessionTracker;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.events.DefaultStrings;

import hg.NameEditor;

import app.threading2.TaskExecutor;

import li.StorageUtils;

import lj.Defaults;

import kotlin.jvm.internal.Intrinsics;

import ui.ActivityBinding;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import app.actions3.FeatureManager;

import kotlin.text.StringsKt;

import app.settings3.PrefsCache;
import app.settings3.SettingsReader;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Keeps the tag list in step with the fragment back stack. With no top entry the list
            // is cleared through runOnMain. When the top entry's name is non-blank and equals the
            // last tag, both are popped. Example: tags [a, b] with top entry b pop that fragment
            // entry and leave [a].
            case 0: {
                BaseNavigator navigator = (BaseNavigator) target;
                Intrinsics.checkNotNullParameter(navigator, "this$0");
                FragmentManager fm = navigator.fragmentManager;
                FragmentManager.BackStackEntry topEntry = FragmentHelpersKt.getBackStackTop(fm);
                Unit result;
                if (topEntry == null) {
                    result = null;
                } else {
                    String name = topEntry.getName();
                    if (name != null && !StringsKt.isBlank(name)) {
                        String entryName = topEntry.getName();
                        CloseableRouterContext backStack = navigator.backStack;
                        if (Intrinsics.areEqual(entryName, CollectionsKt.lastOrNull(backStack.getStack()))) {
                            fm.popBackStack();
                            backStack.getStack().removeLast();
                        }
                    }
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    navigator.runOnMain(new ClearBackStackAction(navigator));
                }
                return;
            }
            case 1: {
                SessionTracker tracker = (SessionTracker) target;
                SessionTracker.Companion companion = SessionTracker.Companion;
                // Skipped entirely while the crash shield flags SessionTracker; any throwable from
                // dispatch is reported to the shield instead of escaping run.
                if (!CrashShieldHandler.isObjectCrashing(SessionTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tracker, "this$0");
                        tracker.dispatch();
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, SessionTracker.class);
                    }
                }
                return;
            }
            case 2: {
                Activity activity = (Activity) target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                StorageUtils.handle(ActivityBinding.of(activity));
                return;
            }
            case 3: {
                NameEditor editor = (NameEditor) target;
                editor.getClass();
                SettingsReader.getInstance().getClass();
                // Falls back to an empty name when PrefsCache has no instance. The preset name
                // comes from the editor, or from DefaultStrings when the editor has none, and both
                // go to an IndexedRunnable of kind 2 that TaskExecutor runs.
                String enteredName = PrefsCache.getInstance() != null ? PrefsCache.getInstance().prefs.getString("entered_name", "") : "";
                String presetName = editor.presetName != null ? editor.presetName : DefaultStrings.getDefaultName();
                TaskExecutor.execute(new IndexedRunnable(editor, enteredName, presetName, 2));
                return;
            }
            // Any kind other than 0 to 3 lands here and expects a Context.
            default: {
                Context context = (Context) target;
                int mode = Defaults.mode;
                FeatureManager.getInstance().attach(context);
                return;
            }
        }
    }

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
