/*
 * Robolectric tests for two custom views. Each layout is inflated with a FrameLayout parent and
 * attachToRoot false, then bound. The tests drive the BadgeView and SubscriptionUpsellButton
 * setters and check the resulting state of their child views and text.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;

import eco.getgreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project card's badges and the upsell button, bound from the layouts their holders inflate. */
@RunWith(RobolectricTestRunner.class)
public class CardViewsTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GetGreen);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void aBadgeIsDisabledExactlyWhileItsOverlayShowsAndALabelReplacesItsIcon() {
        // The parent only supplies layout params; the card is not attached to it.
        ProjectCardBinding card = ProjectCardBinding.bind(
                inflater.inflate(R.layout.item_project_card, new FrameLayout(context), false));
        BadgeView badge = card.tierBadge;
        assertTrue(badge.isEnabled());

        // Disabling the badge shows its white overlay; enabling it again restores isEnabled.
        badge.setEnabled(false);
        assertFalse(badge.isEnabled());
        assertEquals(View.VISIBLE, badge.getBinding().whiteOverlay.getVisibility());
        badge.setEnabled(true);
        assertTrue(badge.isEnabled());

        // Setting a label such as "3" shows it and hides the icon.
        badge.setLabel("3");
        assertEquals("3", badge.getBinding().label.getText().toString());
        assertEquals(View.VISIBLE, badge.getBinding().label.getVisibility());
        assertEquals(View.GONE, badge.getBinding().icon.getVisibility());
    }

    @Test
    public void theUpsellButtonShowsTheTrialLineOnlyWhileATrialIsAvailable() {
        SubscriptionUpsellButton button = SubscriptionUpsellBinding.bind(
                inflater.inflate(R.layout.layout_subscription_upsell, new FrameLayout(context), false))
                .joinGetGreenButton;
        String join = context.getString(R.string.subscription_upsell_join);
        String trial = context.getString(R.string.subscription_upsell_start_trial);
        // By default the text is the join line, a newline, then the trial line.
        assertEquals(join + "\n" + trial, button.getText().toString());

        // With no trial available, only the join line remains.
        button.setFreeTrialAvailable(false);
        assertEquals(join, button.getText().toString());
    }
}
