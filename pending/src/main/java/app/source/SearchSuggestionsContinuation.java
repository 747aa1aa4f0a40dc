/*
 * Keeps the state of a suspended getSearchTextSuggestions call on SearchSourceImpl, and p
 * re-enters that method with this object once a value arrives.
 */
package app.source;

import java.io.Serializable;

@hp.e_2(c = "agency.five.getgreen.shared.source.SearchSourceImpl", f = "SearchSource.kt", l = {20}, m = "getSearchTextSuggestions-gIAlu-s")
public final class SearchSuggestionsContinuation extends hp.c_2 {
    public int label;
    public Object result;
    public final SearchSourceImpl this$0;

    public SearchSuggestionsContinuation(SearchSourceImpl searchSourceImpl, fp.d_2<? super SearchSuggestionsContinuation> continuation) {
        super((fp.d_2) continuation);
        this.this$0 = searchSourceImpl;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its other bits; result is stored first because the
        // call made next gets only null and this object.
        this.label |= Integer.MIN_VALUE;
        Serializable searchTextSuggestions = this.this$0.getSearchTextSuggestions(null, this);
        if (searchTextSuggestions == gp.a_2.COROUTINE_SUSPENDED) {
            return searchTextSuggestions;
        }
        return new bp.i_2<>(searchTextSuggestions);
    }
}
