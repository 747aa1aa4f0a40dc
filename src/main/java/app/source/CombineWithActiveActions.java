/*
 * Merges a list of goals with a list of active action ids into a new list of goals. Each goal is
 * rebuilt. When its status ordinal is 2, its action statuses are reset first. Then any Inactive
 * status whose id is in the active list becomes Active, and every string field is null-checked. It
 * runs as a three-argument suspend lambda, and each call uses a fresh instance.
 */
package app.source;

import checks.ValueChecker;
import app.domain.Goal;
import app.domain.MissionStatus;
import support.IntEnums;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: GoalsRepository.kt */
@DebugMetadata(c = "agency.five.getgreen.shared.source.GoalsRepositoryImpl$combineWithActiveActions$2", f = "GoalsRepository.kt", l = {}, m = "invokeSuspend")
public final class CombineWithActiveActions extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Both fields are filled by invoke on a fresh instance just before invokeSuspend reads them;
    // activeActions is searched with contains for each status id.
    public List activeActions;
    public List goals;

    // Arity 3 matches Function3; an instance built with a null continuation serves only as a
    // template, and its invoke creates the working copies.
    public CombineWithActiveActions(Continuation<? super CombineWithActiveActions> continuation2) {
        super(3, (Continuation) continuation2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps goals and activeActions from being shared between
        // overlapping combine runs.
        Continuation continuation2 = (Continuation) obj3;
        CombineWithActiveActions combineWithActiveActions = new CombineWithActiveActions(continuation2);
        combineWithActiveActions.goals = (List) obj;
        combineWithActiveActions.activeActions = (List) obj2;
        return combineWithActiveActions.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value handed in is a failed Result; when called from invoke it is always
        // Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        List list = this.goals;
        final List list2 = this.activeActions;
        Iterable iterable = (Iterable) list;
        // Presized to the goal count when the input is a Collection, else to 10; the output keeps
        // the input's order and size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Goal goal : (Iterable<Goal>) iterable) {
            int ordinalOf = IntEnums.ordinal(goal.status);
            int status = 1;
            List list3 = goal.actionStatuses;
            // Goals with the third status are reset: all their actions become inactive and the status goes back to the first value.
            if (ordinalOf != 0 && ordinalOf != 1) {
                if (ordinalOf != 2) {
                    // Any ordinal other than 0, 1 or 2 aborts the whole mapping with this
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                Iterable iterable2 = (Iterable) list3;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new MissionStatus.Inactive(((MissionStatus) it.next()).getId()));
                }
                list3 = arrayList2;
            }
            Iterable iterable3 = (Iterable) list3;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it2 = iterable3.iterator();
            while (it2.hasNext()) {
                final MissionStatus missionStatus = (MissionStatus) it2.next();
                // Only Inactive statuses are promoted. With active ids [a], Inactive(a) becomes
                // Active(a), Inactive(b) stays, and Active(c) is kept even though c is not listed.
                // A goal that was reset above can therefore regain Active statuses here.
                arrayList3.add(!(missionStatus instanceof MissionStatus.Inactive) || !list2.contains(missionStatus.getId()) ? missionStatus : new MissionStatus.Active(missionStatus.getId()));
            }
            int i = goal.status;
            // A second when over the same ordinal picks the new status: 0 or 1 keep goal.status,
            // and 2 keeps the default of 1 set above.
            int ordinalOf2 = IntEnums.ordinal(i);
            if (ordinalOf2 != 0 && ordinalOf2 != 1) {
                if (ordinalOf2 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                status = i;
            }
            int i2 = goal.bonusLeaves;
            int i3 = goal.completedCount;
            String str = goal.id;
            // Each null check throws before a Goal is built, so one goal with a null field fails
            // the whole list.
            Intrinsics.checkNotNullParameter(str, "id");
            String str2 = goal.name;
            Intrinsics.checkNotNullParameter(str2, "name");
            String str3 = goal.description;
            Intrinsics.checkNotNullParameter(str3, "description");
            String str4 = goal.imageUrl;
            Intrinsics.checkNotNullParameter(str4, "imageUrl");
            String str5 = goal.badgeUrl;
            Intrinsics.checkNotNullParameter(str5, "badgeUrl");
            ValueChecker.checkNotUnset(status, "status");
            // A new Goal is built instead of changing the input; bonusLeaves and completedCount
            // are copied unchanged.
            arrayList.add(new Goal(str, str2, str3, str4, str5, i2, arrayList3, status, i3));
        }
        return arrayList;
    }
}
