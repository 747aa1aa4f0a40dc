/*
 * Turns a list of completed actions, an int and a flag into a CompletedActions screen state,
 * formatting each action's completion date with the owner's date formatter. Each invoke call
 * builds a fresh instance, copies its three arguments into that instance's fields, then runs
 * invokeSuspend on it at once. The fields therefore only matter between those two steps, and the
 * instance that receives invoke is never the one that runs.
 */
package app.profile;

import app.domain.CompletedAction;
import app.items.CompletedActionItem;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.profile.ProfileViewModelImpl$4$3", f = "ProfileViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class ProfileActivityMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int I$0;
    public boolean Z$0;
    public List p0;
    public final ProfileViewModelImpl owner;

    public ProfileActivityMapper(ProfileViewModelImpl profileViewModelImpl, Continuation<? super ProfileActivityMapper> continuation) {
        // Arity 4 matches the three values plus the continuation that invoke receives.
        super(4, (Continuation) continuation);
        this.owner = profileViewModelImpl;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; invoke passes Unit, so that path does
        // not throw here.
        ResultKt.throwOnFailure(obj);
        List list = this.p0;
        int i = this.I$0;
        boolean z = this.Z$0;
        // count in the result is the size of the whole list, not of the trimmed one: five actions
        // with the flag false give three items but count 5.
        int size = list.size();
        // Only the first three actions are shown unless the full list was requested
        Iterable<CompletedAction> take = (Iterable<CompletedAction>) ((z || list.size() <= 3) ? list : CollectionsKt.take((Iterable) list, 3));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(take, 10));
        for (CompletedAction completedAction : take) {
            arrayList.add(new CompletedActionItem(completedAction, this.owner.getDateFormatter().format(completedAction.completionDate)));
        }
        return new ProfileScreenState.CompletedActions(size, i, arrayList);
    }

    @Override // Function4
    public final Object invoke(Object p0, Object totalCount, Object isPremium, Object completion) {
        ProfileActivityMapper profileActivityMapper = new ProfileActivityMapper(this.owner, (Continuation) completion);
        profileActivityMapper.p0 = (List) p0;
        profileActivityMapper.I$0 = ((Number) totalCount).intValue();
        profileActivityMapper.Z$0 = ((Boolean) isPremium).booleanValue();
        return profileActivityMapper.invokeSuspend(Unit.INSTANCE);
    }
}
