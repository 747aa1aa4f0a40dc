/*
 * Stateless singleton factory that creates a new ExploreCategoryAdapter on each call; the
 * fragment's lazy field calls it once per fragment.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class MembersAdapterFactory extends Lambda implements Function0 {
    public static final MembersAdapterFactory INSTANCE =

            new MembersAdapterFactory();

    public MembersAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ExploreCategoryAdapter();
    }
}
