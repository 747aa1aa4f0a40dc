/*
 * Keeps the state of a suspended getSearchActions call on SearchSourceImpl; p stores the value it
 * is resumed with, then calls that method again with null for its argument and this object as the
 * continuation.
 */
package app.source;

import java.io.Serializable;

@hp.e_2(c = "agency.five.getgreen.shared.source.SearchSourceImpl", f = "SearchSource.kt", l = {16}, m = "getSearchActions-gIAlu-s")
public final class SearchActionsContinuation extends hp.c_2 {
    public int label;
    public Object result;
    public final SearchSourceImpl this$0;

    public SearchActionsContinuation(SearchSourceImpl searchSourceImpl, fp.d_2<? super SearchActionsContinuation> continuation) {
        super((fp.d_2) continuation);
        this.this$0 = searchSourceImpl;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable searchActions = this.this$0.getSearchActions(null, this);
        // Only the suspension marker skips the bp.i_2 wrapping.
        if (searchActions == gp.a_2.COROUTINE_SUSPENDED) {
            return searchActions;
        }
        return new bp.i_2<>(searchActions);
    }
}
