/*
 * Suspend lambda that turns a project's state and its ordered tier list into
 * ProjectDetailsViewState.ProjectTiers. invoke creates a fresh instance, stores both arguments and
 * runs invokeSuspend at once. The tiers are cut to those at most two places past the current one,
 * each is flagged true when its position is at or below the current tier's, and the item labelled
 * 0K is then removed.
 */
package app.details;

import app.domain.ProjectState;
import app.domain.ProjectTierInfo;
import app.items.ProjectTierItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.details.ProjectDetailsViewModelImpl$5$1", f = "ProjectDetailsViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class ProjectTiersMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public ProjectState state;

    public List tiers;

    public ProjectTiersMapper(Continuation<? super ProjectTiersMapper> continuation) {
        super(3, (Continuation<Object>) continuation);
    }


    @Override
    public final Object invoke(Object state, Object tiers, Object continuation) {

        ProjectTiersMapper projectTiersMapper = new ProjectTiersMapper((Continuation) continuation);

        projectTiersMapper.state = (ProjectState) state;

        projectTiersMapper.tiers = (List) tiers;

        return projectTiersMapper.invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(final Object object) {

        kotlin.ResultKt.throwOnFailure(object);

        final ProjectState projectState = this.state;

        final List tiers = this.tiers;

        // If the current tier's info is not in the list this is -1, so only indexes 0 and 1 are
        // kept and none is flagged true.
        final int indexOf = tiers.indexOf(projectState.getTier().getProjectTierInfo());

        final Iterable iterable = (Iterable) tiers;

        Collection destination = new ArrayList();

        int index = 0;

        // Keep tiers up to two steps past the current one
        for (final Object element : iterable) {

            final int nextIndex = index + 1;

            // index goes negative only after int overflow, which the helper reports by throwing.
            if (index < 0) {

                CollectionsKt.throwIndexOverflow();

                throw null;
            }

            // Example: current tier at index 1 in six tiers keeps indexes 0 to 3.
            final boolean withinRange = index <= indexOf + 2;

            if (withinRange) {
                destination.add(element);
            }

            index = nextIndex;

        }

        Iterable iterable2 = (List) destination;

        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));

        int itemIndex = 0;

        for (final Object element : iterable2) {

            final int nextItemIndex = itemIndex + 1;

            if (itemIndex < 0) {

                CollectionsKt.throwIndexOverflow();

                throw null;
            }

            // Example continued: items 0 and 1 get true as the last constructor argument, items 2
            // and 3 get false.
            final ProjectTierInfo projectTierInfo = (ProjectTierInfo) element;

            ((ArrayList) destination).add(new ProjectTierItem(projectTierInfo.label, projectTierInfo.badgeColor, projectTierInfo.minimumLeaves, itemIndex <= indexOf));

            itemIndex = nextItemIndex;

        }

        Collection filteredList = new ArrayList();

        for (final Object element : (List) destination) {

            // Filtering runs after the flags are set, so removing the 0K item does not shift which
            // tiers are flagged true.
            if (!Intrinsics.areEqual(((ProjectTierItem) element).label, "0K")) {
                filteredList.add(element);
            }

        }

        // Copies into a read-only list for the view state.
        List readOnlyList = CollectionsKt.toList((List) filteredList);

        return new ProjectDetailsViewState.ProjectTiers(readOnlyList);
    }

}
