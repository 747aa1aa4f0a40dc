/*
 * Picks the next onboarding question: invoke takes the questions list, the answers list and a
 * continuation, stores both lists on a fresh instance and runs invokeSuspend at once. That step
 * collects the question ids of all answers and scans the questions in list order. It has no
 * suspension point, so invoke returns the question or null directly.
 */
package app.source;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import agency.five.getgreen.shared.network.model.onboarding.Answer;
import agency.five.getgreen.shared.network.model.onboarding.Question;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "agency.five.getgreen.shared.source.QuestionnaireSourceImpl$nextQuestion$1", f = "QuestionnaireSource.kt", l = {}, m = "invokeSuspend")
public final class NextQuestionCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List L$0;
    public List L$1;

    public NextQuestionCombiner(Continuation<? super NextQuestionCombiner> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each pair of lists apart, so one combiner can be invoked
        // again and again.
        NextQuestionCombiner combiner = new NextQuestionCombiner(continuation);
        combiner.L$0 = list;
        combiner.L$1 = list2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    // Returns the first question that has no answer yet, or null.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        List list2 = (List) this.L$1;
        // Sized to the number of answers when it is a collection, else 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(((Answer) it.next()).getQuestionId());
        }
        Iterator it2 = list.iterator();
        while (true) {
            // Resetting to null on each pass means running out of questions returns null, e.g.
            // questions [q1, q2] with both answered yields null, while an answer for q1 only
            // yields q2.
            obj = null;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (!arrayList.contains(((Question) next).getId())) {
                obj = next;
                break;
            }
        }
        return obj;
    }
}
