/*
 * Turns a user profile and a subscription status into a HomeViewState.ProfileImage as a
 * three-argument suspend function. invoke builds a fresh instance for each call, stores the first
 * two arguments in its fields and runs invokeSuspend with Unit, so calls never share field state.
 * invokeSuspend copies the image URL, initials and monthly leaf count, and sets the premium flag
 * only when the status is a PremiumSubscription. It has no suspension point.
 */
package app.home;

import kotlin.coroutines.Continuation;
import app.domain.Profile;
import app.domain.SubscriptionStatus;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.home.HomeViewModelImpl$2$1", f = "HomeViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class ProfileImageMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SubscriptionStatus networkState;
    public Profile profile;

    public ProfileImageMapper(Continuation<? super ProfileImageMapper> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ProfileImageMapper profileImageMapper = new ProfileImageMapper((Continuation<? super ProfileImageMapper>) ((Continuation) obj3));
        profileImageMapper.profile = (Profile) obj;
        profileImageMapper.networkState = (SubscriptionStatus) obj2;
        return profileImageMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure; with the Unit passed by invoke, it goes
        // on.
        ResultKt.throwOnFailure(obj);
        Profile profile = (Profile) this.profile;
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) this.networkState;
        String uri = profile.profileImageUrl;
        boolean z = subscriptionStatus instanceof SubscriptionStatus.PremiumSubscription;
        String str = profile.nameInitials;
        int i = profile.leavesThisMonth;
        return new HomeViewState.ProfileImage(uri, str, i, z);
    }
}
