/*
 * Offers subscription status as a flow of Result values and two suspending calls: one updates the
 * account, and one changes credentials from two strings.
 */
package app.source;

import app.domain.SubscriptionStatus;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Subscription state flow plus update calls.
 */
public interface AccountSource {
    Flow<Result<SubscriptionStatus>> getAccountFlow();

    Object updateAccount(Continuation<? super Unit> continuation);

    Object changeCredentials(String str, String str2, Continuation<? super Unit> continuation);
}
