/*
 * Singleton function reference that calls openQuestionnaire on the Navigator it is given and
 * returns Unit.
 */
package app.startup;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowQuestionnaireRoute extends FunctionReferenceImpl implements Function1 {
    public final static ShowQuestionnaireRoute instance = new ShowQuestionnaireRoute();

    @Override
    public final Object invoke(Object p1) {
        Navigator navigator = (Navigator) p1;
        // A null navigator is rejected here under the name p0, so openQuestionnaire is never
        // reached.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.openQuestionnaire();
        return Unit.INSTANCE;
    }

    public ShowQuestionnaireRoute() {
        // Arity one, together with the name and JVM signature, identifies
        // Navigator.openQuestionnaire for reflection and for comparing references.
        super(1, Navigator.class, "openQuestionnaire", "openQuestionnaire()V", 0);
    }
}
