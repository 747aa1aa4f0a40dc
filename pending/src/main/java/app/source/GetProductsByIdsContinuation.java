/*
 * Keeps the state of a suspended getProductsByIds call on ProductsSourceImpl: result holds the
 * value it resumes with, label its step, and this$0 the instance whose method p calls again.
 */
package app.source;

import java.io.Serializable;

@hp.e_2(c = "agency.five.getgreen.shared.source.ProductsSourceImpl", f = "ProductsSource.kt", l = {31}, m = "getProductsByIds-gIAlu-s")
public final class GetProductsByIdsContinuation extends hp.c_2 {
    public int label;
    public Object result;
    public final ProductsSourceImpl this$0;

    public GetProductsByIdsContinuation(ProductsSourceImpl productsSourceImpl, fp.d_2<? super GetProductsByIdsContinuation> continuation) {
        super((fp.d_2) continuation);
        this.this$0 = productsSourceImpl;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable products = this.this$0.getProductsByIds(null, this);
        // The suspension marker is passed up as is; any other value is wrapped in bp.i_2 before it
        // is returned.
        if (products == gp.a_2.COROUTINE_SUSPENDED) {
            return products;
        }
        return new bp.i_2<>(products);
    }
}
