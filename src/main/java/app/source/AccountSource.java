package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.o0_2;

/**
 * Account state flow plus update calls.
 */
public interface AccountSource {
    o0_2 getAccountFlow();

    Object updateAccount(Entry entry);

    Object changeAccountDetails(String str, String str2, Continuation<? super Unit> continuation);
}
