/*
 * Shows a profile screen, either the user's own profile or, when the arguments carry an
 * OTHER_USER_GUID, another user's. bindView wires the adapters, click handlers, item-click
 * observation and scroll listener. render applies each ProfileScreenState update to its own
 * section of the layout. Adapters, colors, badge spacing and the view model are lazies: each is
 * built on first use and then kept for the fragment's lifetime. The view model receives the GUID
 * through ParamsFactory.
 */
package app.actions.ui;

import agency.five.getgreen.androidApp.view.DonutChart;
import agency.five.getgreen.androidApp.view.ProfileImageView;
import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;

import android.graphics.Color;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentProfileBinding;
import app.binding.SubscriptionUpsellBinding;

import app.core3.BadgeAdapter;

import app.profile.ProfileScreenState;
import app.profile.ProfileViewModel;

import app.recycler.HorizontalSpacingDecoration;

import app.viewjob.BaseFragment;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import app.core5.Outcome;

import eco.getgreen.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProfileFragment extends BaseFragment {
    /**
     * Position of the GUID in the parameter array that ParamsFactory builds for the view model.
     */
    public static final int ZERO_INDEX = 0;

    /**
     * Resolved from the arguments once and cached. Null means the own profile, which bindView and
     * render check to decide which controls are shown.
     */
    public final Lazy otherUserGuid = LazyKt.lazy(new OtherUserGuidProvider());
    /**
     * Created on the first getViewModel call through Koin, with this fragment as store owner and
     * ParamsFactory supplying the GUID. SYNCHRONIZED makes concurrent first reads create it only
     * once.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelProviderFactory(this, new ParamsFactory(this))
    );
    /**
     * Each adapter lazy wraps a shared factory that returns a fresh adapter, so every fragment
     * gets its own adapters. They are kept across repeated bindView calls.
     */
    public final Lazy actionsAdapter = LazyKt.lazy(ActionsAdapterFactory.INSTANCE);
    public final Lazy leavesAdapter = LazyKt.lazy(LeavesAdapterFactory.INSTANCE);
    public final Lazy badgesAdapter = LazyKt.lazy(BadgeAdapterFactory.INSTANCE);
    /**
     * Gradient endpoints for the leaves chart, read from resources the first time render needs
     * them.
     */
    public final Lazy appleColor = LazyKt.lazy(new AppleColorProvider());
    public final Lazy emeraldColor = LazyKt.lazy(new EmeraldColorProvider());
    /**
     * Pixel spacing between badge items. ItemDecorationProvider reads it, so it is loaded before
     * the decoration is built.
     */
    public final Lazy badgeOffset = LazyKt.lazy(new BadgeOffsetProvider());
    public final Lazy itemDecoration = LazyKt.lazy(new ItemDecorationProvider());

    public ProfileFragment() {
        // The base class receives the inflater reference and uses it to create the
        // FragmentProfileBinding.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        // The binding passed in is the one BindingInflater produced, so this cast holds.
        FragmentProfileBinding binding = (FragmentProfileBinding) viewBinding;
        RecyclerView recyclerView = binding.completedActions;
        recyclerView.setAdapter((ActionAdapter)actionsAdapter.getValue());

        ProfileCategoryAdapter leavesAdapterInstance = (ProfileCategoryAdapter)leavesAdapter.getValue();
        binding.leavesByCategory.setAdapter(leavesAdapterInstance);

        RecyclerView badges = binding.badges;
        badges.setAdapter((BadgeAdapter)badgesAdapter.getValue());
        // The lazy caches one decoration, so the same spacing object is added on every bind of a
        // new view.
        HorizontalSpacingDecoration decoration = (HorizontalSpacingDecoration)itemDecoration.getValue();
        badges.addItemDecoration(decoration);

        // A null guid means the own profile: the counts, see-all links and settings open
        // view-model screens. Otherwise those controls are hidden and only close is offered.
        String guid = this.getOtherUserGuid();
        View seeAllActions = binding.seeAllActions;
        View seeAllBadges = binding.seeAllBadges;
        View seeAllLeaves = binding.seeAllLeaves;
        View settings = binding.settings;
        if (guid == null) {
            Button actionsCountBackground = binding.actionsCountBackground;
            // The count backgrounds and the see-all links lead to the same completed and ledger
            // screens, but each goes through its own invoker.
            setOnClick(actionsCountBackground, new ShowCompletedFromCountInvoker(getViewModel()));
            Button leafCountBackground = binding.leafCountBackground;
            setOnClick(leafCountBackground, new ShowLedgerFromCountInvoker(getViewModel()));
            setOnClick(seeAllActions, new ShowCompletedFromSeeAllInvoker(getViewModel()));
            setOnClick(seeAllBadges, new ShowBadgesFromSeeAllInvoker(getViewModel()));
            setOnClick(seeAllLeaves, new ShowLedgerFromSeeAllInvoker(getViewModel()));
            setOnClick(settings, new ShowSettingsInvoker(getViewModel()));
        } else {
            // Another user's profile: hide the own-profile shortcuts and offer a close button
            seeAllActions.setVisibility(View.GONE);
            seeAllBadges.setVisibility(View.GONE);
            seeAllLeaves.setVisibility(View.GONE);
            settings.setVisibility(View.GONE);
            // The labels are not binding fields, so they are looked up by id under the root view.
            binding.getRoot().findViewById(R.id.settings_label).setVisibility(View.GONE);
            View close = binding.close;
            close.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.close_label).setVisibility(View.VISIBLE);
            // On another user's profile, close calls the view model to go back.
            setOnClick(close, new GoBackInvoker(getViewModel()));
        }

        // The upsell button inside the included subscription layout and the bottom upsell button
        // report to the view model through different callbacks.
        SubscriptionUpsellButton joinGetGreen = binding.subscriptionUpsell.joinGetGreenButton;
        setOnClick(joinGetGreen, new JoinGetGreenPlusCallback(getViewModel()));
        SubscriptionUpsellButton joinGetGreenBottom = binding.joinGetGreenBottom;
        setOnClick(joinGetGreenBottom, new JoinGetGreenPlusInvoker(getViewModel()));
        ActionAdapter actions = (ActionAdapter)actionsAdapter.getValue();
        // Item clicks published by the actions adapter are observed and forwarded to the view
        // model, which opens the action details.
        observe(actions.clicksPublisher, new ShowActionDetailsInvoker(getViewModel()));
        // The scroll listener is given both this fragment and the binding.
        ScrollChangeListener scrollListener = new ScrollChangeListener(this, binding);
        binding.scrollView.setOnScrollChangeListener(scrollListener);
    }

    @Override
    public final void render(Outcome state) {
        // Each ProfileScreenState subtype updates only its own section, so states can arrive in
        // any order. Each branch requires this.binding to be set; if it is null, checkNotNull
        // throws.
        ProfileScreenState viewState = (ProfileScreenState) state;
        if (viewState instanceof ProfileScreenState.Activity) {
            FragmentProfileBinding activityCalendar = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(activityCalendar);
            ProfileScreenState.Activity calendarState = (ProfileScreenState.Activity) viewState;
            List calendarItems = calendarState.calendarItems;
            activityCalendar.calendar.setItems(calendarItems);
        } else if (viewState instanceof ProfileScreenState.ActivitySummary) {
            FragmentProfileBinding summaryBinding = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(summaryBinding);
            ProfileScreenState.ActivitySummary summary = (ProfileScreenState.ActivitySummary) viewState;
            // Counts are shown as plain decimal text; for example, 12 becomes "12".
            String countText = String.valueOf(summary.actionsCount);
            TextView actionsCount = summaryBinding.actionsCount;
            actionsCount.setText(countText);
            countText = String.valueOf(summary.leavesCount);
            summaryBinding.leavesCount.setText(countText);
        } else if (viewState instanceof ProfileScreenState.CompletedActions) {
            FragmentProfileBinding completedBinding = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(completedBinding);
            ProfileScreenState.CompletedActions res = (ProfileScreenState.CompletedActions) viewState;
            Group actionsGroup = completedBinding.actionsGroup;
            // The section is hidden when count is zero. See-all also needs the own profile, so
            // count 5 with a GUID set shows the list but not see-all.
            boolean visible = res.count > 0;
            actionsGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
            View seeAllActions = completedBinding.seeAllActions;
            visible = res.count > 0 && this.getOtherUserGuid() == null;
            seeAllActions.setVisibility(visible ? View.VISIBLE : View.GONE);
            ((ActionAdapter) this.actionsAdapter.getValue()).submitList(res.actions);
            // The title shows totalCount, while the visibility above follows count.
            String title = this.getString(R.string.actions_completed_format, res.totalCount);
            TextView titleView = completedBinding.completedActionsTitle;
            titleView.setText(title);
        } else if (viewState instanceof ProfileScreenState.LeavesEarned) {
            final FragmentProfileBinding leavesBinding = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(leavesBinding);
            final ProfileScreenState.LeavesEarned leavesEarned = (ProfileScreenState.LeavesEarned) viewState;
            final Group leavesGroup = leavesBinding.leavesGroup;
            // The section is hidden when there are no categories. See-all additionally needs the
            // own profile.
            final boolean visible = !leavesEarned.leavesByCategory.isEmpty();
            leavesGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
            final View seeAllLeaves = leavesBinding.seeAllLeaves;
            final boolean seeAllVisible = !leavesEarned.leavesByCategory.isEmpty() && getOtherUserGuid() == null;
            seeAllLeaves.setVisibility(seeAllVisible ? View.VISIBLE : View.GONE);
            final int size = leavesEarned.leavesByCategory.size();
            List colors;
            if (size > 1) {
                // One color per category, blended evenly from apple to emerald
                final IntRange indices = RangesKt.until(0, size);
                final ArrayList gradientColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                final Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    // Here size is at least 2, so the division is never by zero. The fraction runs
                    // from 0 at the first index to 1 at the last; for size 3 it is 0, 0.5 and 1.
                    final float fraction = ((IntIterator) iterator).nextInt() / (size - 1.0f);
                    final int start = ((Number) appleColor.getValue()).intValue();
                    final int end = ((Number) emeraldColor.getValue()).intValue();
                    final float part1 = 1.0f - fraction;
                    // Each channel is blended linearly and truncated to int. For example, red 200
                    // blending to 100 at fraction 0.5 gives 150. The color lazies are cached, so
                    // reading them on every index costs little.
                    final int alpha = (int)(Color.alpha(start) * part1 + Color.alpha(end) * fraction);
                    final int red = (int)(Color.red(start) * part1 + Color.red(end) * fraction);
                    final int green = (int)(Color.green(start) * part1 + Color.green(end) * fraction);
                    final int blue = (int)(part1 * Color.blue(start) + fraction * Color.blue(end));
                    gradientColors.add(Color.argb(alpha, red, green, blue));
                }
                colors = gradientColors;
            } else {
                // With one category, that slice is apple. With zero categories the list still
                // holds one color, but the chart and adapter receive no entries.
                colors = CollectionsKt.listOf(((Number) appleColor.getValue()).intValue());
            }
            Collection leavesByCategory = leavesEarned.leavesByCategory;
            // Only the counts feed the chart, in category order, so slice i matches category i and
            // color i.
            final ArrayList leafCounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(leavesByCategory, 10));
            final Iterator iterator2 = leavesByCategory.iterator();
            while (iterator2.hasNext()) {
                final app.items.LeavesByCategoryItem categoryLeaves = (app.items.LeavesByCategoryItem) iterator2.next();
                leafCounts.add(categoryLeaves.leavesCount);
            }
            final DonutChart leavesChart = leavesBinding.leavesChart;
            final ArrayList chartEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(leafCounts, 10));
            for (Object leafCount : leafCounts) {
                // PieEntry stores the value as a float, so each int count is widened.
                chartEntries.add(new PieEntry(((Number) leafCount).intValue()));
            }
            // The data set has an empty label and no gap between slices. Colors are applied in
            // order, so the first slice gets the first color.
            final PieDataSet dataSet = new PieDataSet(chartEntries, "");
            dataSet.setSliceSpace(0.0F);
            dataSet.setColors(colors);
            final PieData chartData = new PieData(dataSet);
            for (IDataSet chartDataSet : chartData.getDataSets()) {
                // Value labels are turned off on every data set in the chart data.
                chartDataSet.setDrawValues(false);
            }
            leavesChart.setData(chartData);
            // invalidate forces the chart to redraw with the new data.
            leavesChart.invalidate();
            String leavesCountText = String.valueOf(leavesEarned.totalLeavesEarned);
            // The centre figure is totalLeavesEarned from the state; it is not a sum of the
            // category counts above.
            leavesBinding.leavesInPeriodCount.setText(leavesCountText);
            final ProfileCategoryAdapter categoryAdapter = (ProfileCategoryAdapter) leavesAdapter.getValue();
            final Iterator categoryIterator = leavesByCategory.iterator();
            final Iterator colorIterator = colors.iterator();
            // Categories and colors are zipped and stop at the shorter list. Their sizes match
            // here, so each list row gets the color of its chart slice; zero categories give an
            // empty list.
            final ArrayList items = new ArrayList(Math.min(
                    CollectionsKt.collectionSizeOrDefault(leavesByCategory, 10),
                    CollectionsKt.collectionSizeOrDefault(colors, 10)));
            while (categoryIterator.hasNext() && colorIterator.hasNext()) {
                final app.items.LeavesByCategoryItem categoryLeaves = (app.items.LeavesByCategoryItem) categoryIterator.next();
                final int color = ((Number) colorIterator.next()).intValue();
                // Each row is rebuilt as this package's LeavesByCategoryItem, which adds the color
                // to the count and category from the app.items item.
                items.add(new LeavesByCategoryItem(categoryLeaves.leavesCount, categoryLeaves.category, color));
            }
            categoryAdapter.submitList(items);
        } else if (viewState instanceof ProfileScreenState.ProfileInfo) {
            FragmentProfileBinding infoBinding = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(infoBinding);
            ProfileScreenState.ProfileInfo profileInfo = (ProfileScreenState.ProfileInfo) viewState;
            String imageUrl = profileInfo.profileImageUrl;
            int leavesThisMonth = profileInfo.leavesThisMonth;
            ProfileImageView profileImage = infoBinding.profileImage;
            // Initials, image URL, this month's leaves and the premium flag go to the image view
            // together. The view is made visible only once this state arrives.
            profileImage.bindProfile(profileInfo.initials, imageUrl, leavesThisMonth, profileInfo.isPremium);
            View profileImageView = infoBinding.profileImage;
            profileImageView.setVisibility(View.VISIBLE);
            infoBinding.username.setText(profileInfo.username);
            infoBinding.joinedDate.setText(profileInfo.joinedDate);
            infoBinding.location.setText(profileInfo.location);
        } else if (viewState instanceof ProfileScreenState.RecentBadges) {
            FragmentProfileBinding badgesBinding = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(badgesBinding);
            ProfileScreenState.RecentBadges recentBadges = (ProfileScreenState.RecentBadges) viewState;
            ((BadgeAdapter) this.badgesAdapter.getValue()).submitList(recentBadges.items);
            Group badgesGroup = badgesBinding.badgesGroup;
            // Same rule as the actions section: hidden when empty, and see-all shown only on the
            // own profile.
            boolean visible = !recentBadges.items.isEmpty();
            badgesGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
            View seeAllBadges = badgesBinding.seeAllBadges;
            visible = !recentBadges.items.isEmpty() && this.getOtherUserGuid() == null;
            seeAllBadges.setVisibility(visible ? View.VISIBLE : View.GONE);
            String string = this.getString(R.string.badges_format, recentBadges.count);
            TextView badgesTitle = badgesBinding.badgesTitle;
            badgesTitle.setText(string);
        } else if (viewState instanceof ProfileScreenState.SubscriptionUpsell) {
            FragmentProfileBinding upsellBinding = (FragmentProfileBinding) this.binding;
            Intrinsics.checkNotNull(upsellBinding);

            SubscriptionUpsellBinding upsell = upsellBinding.subscriptionUpsell;
            View upsellRoot = upsell.getRoot();
            // This state only shows or hides the in-content upsell; the bottom button is not touched.
            upsellRoot.setVisibility(((ProfileScreenState.SubscriptionUpsell) viewState).isVisible ? View.VISIBLE : View.GONE);
        } else {
            // Reached only for a state subtype not handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final ProfileViewModel getViewModel() {
        // The first call triggers Koin resolution through ViewModelProviderFactory; later calls
        // return the cached instance.
        return (ProfileViewModel)viewModel.getValue();
    }

    public final String getOtherUserGuid() {
        return (String)otherUserGuid.getValue();
    }

    final class OtherUserGuidProvider extends Lambda implements Function0 {
        public OtherUserGuidProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BaseBundle arguments = ProfileFragment.this.getArguments();
            // Returns null when the fragment has no arguments or the key is absent; both cases
            // mean the own profile.
            return arguments == null ? null : arguments.getString("OTHER_USER_GUID");
        }
    }

    final class AppleColorProvider extends Lambda implements Function0 {
        public AppleColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A null theme means the color is resolved without the current theme's attributes.
            return ProfileFragment.this.getResources().getColor(R.color.apple, null);
        }
    }

    final class EmeraldColorProvider extends Lambda implements Function0 {
        public EmeraldColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ProfileFragment.this.getResources().getColor(R.color.emerald, null);
        }
    }

    final class BadgeOffsetProvider extends Lambda implements Function0 {
        public BadgeOffsetProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // getDimensionPixelSize converts the dimension to whole pixels for the current screen
            // density.
            return ProfileFragment.this.getResources()
                    .getDimensionPixelSize(R.dimen.profile_badges_horizontal_item_offset);
        }
    }

    final class ItemDecorationProvider extends Lambda implements Function0 {
        public ItemDecorationProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reads badgeOffset, which loads it first. The decoration then keeps that value.
            return new HorizontalSpacingDecoration(((Number) ProfileFragment.this.badgeOffset.getValue()).intValue());
        }
    }
}
