/*
 * Builds the repeating-actions section state from the full action list and a collapsed flag, as a
 * three-argument suspend function whose invoke creates a fresh instance for each call. The state
 * always carries the full list size as totalCount, while the list itself may be cut to five
 * entries.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.home.HomeViewModelImpl$7$2", f = "HomeViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class RepeatingActionsMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean collapsed;
    public List items;

    public RepeatingActionsMapper(Continuation<? super RepeatingActionsMapper> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RepeatingActionsMapper repeatingActionsMapper = new RepeatingActionsMapper((Continuation<? super RepeatingActionsMapper>) ((Continuation) obj3));
        repeatingActionsMapper.items = (List) obj;
        repeatingActionsMapper.collapsed = ((Boolean) obj2).booleanValue();
        return repeatingActionsMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List actions = (List) this.items;
        // With eight items and collapsed false, isCollapsed is false, giving five items,
        // totalCount 8 and showMoreVisible true. With collapsed true, or with only three items,
        // the whole list is kept and showMoreVisible is false.
        boolean isCollapsed = collapsed || actions.size() <= 5;
        return new HomeViewState.RepeatingActions(actions.size(), isCollapsed ? actions : CollectionsKt.take((Iterable) actions, 5), !isCollapsed);
    }
}
