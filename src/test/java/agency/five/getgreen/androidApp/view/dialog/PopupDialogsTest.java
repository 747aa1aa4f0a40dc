/*
 * Shows BackgroundLocationDialogView anchored to a real activity's content view and checks that
 * each rationale button runs only its own callback and then closes the popup. The show helper
 * idles the main looper before it asserts that the popup is showing, so queued main-thread work
 * has run first.
 */
package agency.five.getgreen.androidApp.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The popups shown over a screen: showing, the rationale buttons and dismissal. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void eachRationaleButtonRunsItsOwnCallbackAndClosesThePopup() {
        List<String> calls = new ArrayList<>();
        BackgroundLocationDialogView dialog = new BackgroundLocationDialogView(activity, activity.getLifecycle());
        // The callbacks are Kotlin function types, so each Java lambda must return Unit.INSTANCE.
        dialog.onTurnOn = () -> { calls.add("turn on"); return Unit.INSTANCE; };
        dialog.onNoThanks = () -> { calls.add("no thanks"); return Unit.INSTANCE; };

        show(dialog);
        dialog.binding.turnOn.performClick();
        assertFalse(dialog.popup.isShowing());
        // The popup is shown again so that the second button is clicked on an open popup; the
        // recorded order then proves that each click ran only its own callback.
        show(dialog);
        dialog.binding.noThanks.performClick();

        assertEquals(List.of("turn on", "no thanks"), calls);
        assertFalse(dialog.popup.isShowing());
    }

    /**
     * Shared by both shows, so every click in the test starts from a popup confirmed to be open.
     */
    private void show(BaseDialogView<?> dialog) {
        dialog.showAnchoredTo(activity.findViewById(android.R.id.content));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.popup.isShowing());
    }
}
