package app.source;

import agency.five.getgreen.shared.network.model.onboarding.Answer;
import agency.five.getgreen.shared.network.model.onboarding.Question;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@hp.e_2(c = "agency.five.getgreen.shared.source.QuestionnaireSourceImpl$nextQuestion$1", f = "QuestionnaireSource.kt", l = {}, m = "invokeSuspend")
public final class NextQuestionCombiner extends hp.i_2 implements mp.q_2 {
    public List L$0;
    public List L$1;

    public NextQuestionCombiner(fp.d_2<? super NextQuestionCombiner> continuation) {
        super(3, (fp.d_2) continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        fp.d_2 continuation = (fp.d_2) obj3;
        NextQuestionCombiner combiner = new NextQuestionCombiner(continuation);
        combiner.L$0 = list;
        combiner.L$1 = list2;
        return combiner.p(bp.n_2.a);
    }

    // Returns the first question that has no answer yet, or null.
    @Override
    public final Object p(Object obj) {
        j4.a_2.E(obj);
        List list = (List) this.L$0;
        List list2 = (List) this.L$1;
        // Answer ids are gathered first; questions are then matched by id, in list order.
        ArrayList arrayList = new ArrayList(cp.l_2.D(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(((Answer) it.next()).getId());
        }
        Iterator it2 = list.iterator();
        while (true) {
            // Reset on every pass so running off the end returns null: no questions, or every one
            // answered.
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
