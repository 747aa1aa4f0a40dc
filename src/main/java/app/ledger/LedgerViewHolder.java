/*
 * Row holders for the four ledger entry kinds, each created by LedgerAdapter for one view type.
 * Every holder inflates its binding in a static helper before the base constructor runs, then
 * lazily resolves a background color from the list's resources. bind casts the item to the
 * holder's entry type, paints the row background and fills in the time, amounts and title. Three
 * kinds share the action-item layout and differ only in item type and color, while project
 * contributions use their own layout and show no balance. formatRelativeDate turns each entry time
 * into text relative to now.
 */
package app.ledger;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemLedgerProjectBinding;
import app.binding.LedgerActionItemBinding;
import app.core4.PlatformDateTime;
import app.domain.Activity2;
import app.items.LedgerItem;
import app.items.UpsellItem;
import app.projects.BaseProjectViewHolder;

import eco.getgreen.R;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

/**
 * Each subclass names its entry and binding types here; the base only forwards the binding, and
 * binds UpsellItem so all holders fit LedgerAdapter.
 */
public abstract class LedgerViewHolder<Item extends LedgerItem, Binding extends ViewBinding> extends BaseProjectViewHolder<UpsellItem> {

    /**
     * Holder for view type 3, MemberBenefitLedgerItem rows, painted with the manila color.
     */
    public static final class LeafCreditHolder extends LedgerViewHolder<LedgerItem.MemberBenefitLedgerItem, LedgerActionItemBinding> {
        /**
         * Boxed color int, resolved on first bind and reused for every later bind of this holder.
         */
        public final Lazy backgroundColor;

        public LeafCreditHolder(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            // The binding is inflated in a static method because no instance field can be used
            // before super returns.
            super(inflateBinding(layoutInflater, recyclerView));
            this.backgroundColor = LazyKt.lazy(new ManilaColorProvider(recyclerView));
        }

        public static LedgerActionItemBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            return LedgerActionItemBinding.inflate(layoutInflater, recyclerView);
        }

        /**
         * The cast to MemberBenefitLedgerItem holds because LedgerAdapter creates this holder for
         * view type 3 alone; any other item type would throw ClassCastException.
         */
        @Override
        public final void bind(ViewBinding viewBinding, UpsellItem obj) {
            LedgerActionItemBinding ledgerActionItemBinding = (LedgerActionItemBinding) viewBinding;
            LedgerItem.MemberBenefitLedgerItem memberBenefitLedgerItem = (LedgerItem.MemberBenefitLedgerItem) obj;
            Intrinsics.checkNotNullParameter(ledgerActionItemBinding, "<this>");
            // The background is reapplied on each bind so a recycled row always carries this
            // holder's color.
            ledgerActionItemBinding.rootView.setBackgroundColor(((Number) this.backgroundColor.getValue()).intValue());
            Activity2.MemberBenefit memberBenefit = memberBenefitLedgerItem.entry;
            // The time is rendered relative to now by formatRelativeDate; both amounts are shown
            // as decimal text, e.g. a balance of 40 becomes "40".
            ledgerActionItemBinding.timeText.setText(LedgerViewHolder.formatRelativeDate(memberBenefit.time));
            ledgerActionItemBinding.balanceLeafCount.setText(String.valueOf(memberBenefit.balanceValue));
            ledgerActionItemBinding.leafCount.setText(String.valueOf(memberBenefit.leafValue));
            ledgerActionItemBinding.titleText.setText(memberBenefit.title);
        }
    }

    /**
     * Holder for view type 2, GoalLedgerItem rows; it takes the same steps as LeafCreditHolder but
     * uses the gray2 color.
     */
    public static final class LeafDebitHolder extends LedgerViewHolder<LedgerItem.GoalLedgerItem, LedgerActionItemBinding> {
        public final Lazy backgroundColor;

        public LeafDebitHolder(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            super(inflateBinding(layoutInflater, recyclerView));
            this.backgroundColor = LazyKt.lazy(new GrayColorProvider(recyclerView));
        }

        public static LedgerActionItemBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            return LedgerActionItemBinding.inflate(layoutInflater, recyclerView);
        }

        @Override
        public final void bind(ViewBinding viewBinding, UpsellItem obj) {
            LedgerActionItemBinding ledgerActionItemBinding = (LedgerActionItemBinding) viewBinding;
            // The cast matches because LedgerAdapter maps view type 2 to this holder alone.
            LedgerItem.GoalLedgerItem goalLedgerItem = (LedgerItem.GoalLedgerItem) obj;
            Intrinsics.checkNotNullParameter(ledgerActionItemBinding, "<this>");
            ledgerActionItemBinding.rootView.setBackgroundColor(((Number) this.backgroundColor.getValue()).intValue());
            Activity2.Goal goal = goalLedgerItem.entry;
            ledgerActionItemBinding.timeText.setText(LedgerViewHolder.formatRelativeDate(goal.time));
            ledgerActionItemBinding.balanceLeafCount.setText(String.valueOf(goal.balanceValue));
            ledgerActionItemBinding.leafCount.setText(String.valueOf(goal.leafValue));
            ledgerActionItemBinding.titleText.setText(goal.title);
        }
    }

    /**
     * Holder for view type 1, ActionLedgerItem rows; it takes the same steps as LeafCreditHolder
     * but uses the sage color.
     */
    public static final class LeafEntryHolder extends LedgerViewHolder<LedgerItem.ActionLedgerItem, LedgerActionItemBinding> {
        public final Lazy backgroundColor;

        public LeafEntryHolder(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            super(inflateBinding(layoutInflater, recyclerView));
            this.backgroundColor = LazyKt.lazy(new SageColorProvider(recyclerView));
        }

        public static LedgerActionItemBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            return LedgerActionItemBinding.inflate(layoutInflater, recyclerView);
        }

        @Override
        public final void bind(ViewBinding viewBinding, UpsellItem obj) {
            LedgerActionItemBinding ledgerActionItemBinding = (LedgerActionItemBinding) viewBinding;
            // The cast matches because view type 1 maps only to this holder.
            LedgerItem.ActionLedgerItem actionLedgerItem = (LedgerItem.ActionLedgerItem) obj;
            Intrinsics.checkNotNullParameter(ledgerActionItemBinding, "<this>");
            ledgerActionItemBinding.rootView.setBackgroundColor(((Number) this.backgroundColor.getValue()).intValue());
            Activity2.Action action = actionLedgerItem.entry;
            ledgerActionItemBinding.timeText.setText(LedgerViewHolder.formatRelativeDate(action.time));
            ledgerActionItemBinding.balanceLeafCount.setText(String.valueOf(action.balanceValue));
            ledgerActionItemBinding.leafCount.setText(String.valueOf(action.leafValue));
            ledgerActionItemBinding.titleText.setText(action.title);
        }
    }

    /**
     * Holder for view type 4, ProjectContributionLedgerItem rows, with its own layout holding the
     * time, leaf count and project name but no balance.
     */
    public static final class ProjectLeafHolder extends LedgerViewHolder<LedgerItem.ProjectContributionLedgerItem, ItemLedgerProjectBinding> {
        public final Lazy backgroundColor;

        public ProjectLeafHolder(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            super(inflateBinding(layoutInflater, recyclerView));
            this.backgroundColor = LazyKt.lazy(new ManilaAltColorProvider(recyclerView));
        }

        /**
         * Inflates item_ledger_project with the list as parent but not attached, so the root gets
         * the list's layout params while RecyclerView adds the view itself later.
         */
        public static ItemLedgerProjectBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            View view = layoutInflater.inflate(R.layout.item_ledger_project, recyclerView, false);
            // i tracks the ID being looked up so that a missing child is named in the exception;
            // leaves_contributed_label is only checked for presence and not kept.
            int i = R.id.leaf_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.leaf_count);
            if (textView != null) {
                i = R.id.leaves_contributed_label;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.leaves_contributed_label)) != null) {
                    i = R.id.project_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.project_name);
                    if (textView2 != null) {
                        i = R.id.time;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                        if (textView3 != null) {
                            return new ItemLedgerProjectBinding((ConstraintLayout) view, textView, textView2, textView3);
                        }
                    }
                }
            }
            // Example: if project_name is missing, i is R.id.project_name and the message carries
            // its resource name.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * The cast matches because view type 4 maps only to this holder; the color is again
         * reapplied on every bind.
         */
        @Override
        public final void bind(ViewBinding viewBinding, UpsellItem obj) {
            ItemLedgerProjectBinding itemLedgerProjectBinding = (ItemLedgerProjectBinding) viewBinding;
            LedgerItem.ProjectContributionLedgerItem projectContributionLedgerItem = (LedgerItem.ProjectContributionLedgerItem) obj;
            Intrinsics.checkNotNullParameter(itemLedgerProjectBinding, "<this>");
            itemLedgerProjectBinding.rootView.setBackgroundColor(((Number) this.backgroundColor.getValue()).intValue());
            Activity2.ProjectContribution projectContribution = projectContributionLedgerItem.entry;
            itemLedgerProjectBinding.timeText.setText(LedgerViewHolder.formatRelativeDate(projectContribution.time));
            itemLedgerProjectBinding.leafCount.setText(String.valueOf(projectContribution.leafValue));
            itemLedgerProjectBinding.projectName.setText(projectContribution.title);
        }
    }

    public LedgerViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    // Relative time text: day granularity within the last week, week granularity beyond.
    public static CharSequence formatRelativeDate(PlatformDateTime platformDateTime) {
        Intrinsics.checkNotNullParameter(platformDateTime, "date");
        // Both times are epoch milliseconds, so their difference is the entry's age in ms; an
        // entry time in the future gives a negative age.
        long currentTimeMillis = System.currentTimeMillis();
        // The stored local date-time is read in the device's current default time zone, so the
        // same entry can shift if that zone changes.
        long b = TimeZoneKt.toInstant(platformDateTime.localDateTime, TimeZone.Companion.currentSystemDefault()).toEpochMilliseconds();
        // An age under 604,800,000 ms (7 days) uses a minimum resolution of one day (86,400,000
        // ms), and any older entry rounds to weeks. Example: an entry 3 days old has an age of
        // 259,200,000, which is below 604,800,000, so day resolution applies; an entry 10 days old
        // gets week resolution. The int product 604,800,000 stays below Integer.MAX_VALUE, and the
        // comparison widens it to long.
        return DateUtils.getRelativeTimeSpanString(b, currentTimeMillis, currentTimeMillis - b < 7 * 24 * 60 * 60 * 1000 ? 86400000 : 604800000);
    }
}
