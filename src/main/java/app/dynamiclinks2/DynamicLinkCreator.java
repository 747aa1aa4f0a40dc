/*
 * Builds a short dynamic link from the given link details and platform parameters and returns it
 * to a suspending caller. The method gets the dynamic-links service from the default FirebaseApp,
 * creates a link builder and lets ShortLinkAction fill its bundles. It then checks that an API key
 * and a domain are present and starts the short-link request. The task's success and failure
 * listeners resume the same SafeContinuation, which turns the callback into the String result or a
 * thrown exception.
 */
package app.dynamiclinks2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.dynamiclinks.AndroidParams;
import app.dynamiclinks.DynamicLinkBuilder;
import app.dynamiclinks.IosParams;
import app.dynamiclinks.LinkDetails;
import app.dynamiclinks.SocialMetaTagParams;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkCreator implements DynamicLinkBuilder {
    @Override
    public final Object buildLink(LinkDetails linkDetails, AndroidParams androidParams, IosParams iosParams, SocialMetaTagParams socialMetaTagParams, Continuation<? super String> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        Class<FirebaseDynamicLinks> linksClass = FirebaseDynamicLinks.class;
        FirebaseDynamicLinks firebaseDynamicLinks;
        // inlined FirebaseDynamicLinks.getInstance()
        synchronized(linksClass) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            synchronized(linksClass) {
                firebaseDynamicLinks = firebaseApp.get(linksClass);
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(firebaseDynamicLinks, "FirebaseDynamicLinks.getInstance()");
        ShortLinkAction shortLinkAction = new ShortLinkAction(linkDetails, androidParams, iosParams, socialMetaTagParams);
        Class<FirebaseDynamicLinks> linksClass2 = FirebaseDynamicLinks.class;
        FirebaseDynamicLinks firebaseDynamicLinks2;
        synchronized(linksClass2) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            synchronized(linksClass2) {
                firebaseDynamicLinks2 = firebaseApp.get(linksClass2);
            }
        }
        DynamicLink.Builder builder = firebaseDynamicLinks2.createDynamicLink();
        Intrinsics.checkExpressionValueIsNotNull(builder, "FirebaseDynamicLinks.get\u2026nce().createDynamicLink()");
        // All link, domain and platform parameters are written into the builder's bundles here,
        // before any of the checks below read them.
        shortLinkAction.invoke(builder);
        Bundle bundle = builder.builderParameters;
        // If the builder parameters hold no API key, an IllegalArgumentException is thrown before
        // any request is sent.
        if(bundle.getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        }
        bundle.putInt("suffix", 2);
        Uri uri = (Uri)bundle.getParcelable("dynamicLink");
        // A domain must be given either as a non-empty domainUriPrefix or as a full dynamicLink
        // Uri; if both are missing, it throws.
        if(TextUtils.isEmpty(bundle.getString("domainUriPrefix")) && uri == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        Task task = builder.buildShortDynamicLink(2);
        Intrinsics.checkExpressionValueIsNotNull(task, "builder.buildShortDynamicLink(suffix)");
        task.addOnSuccessListener(new ShortLinkSuccessListener(safeContinuation)).addOnFailureListener(new ShortLinkFailureListener(safeContinuation));
        // Returns the result at once if a listener has already resumed; otherwise it returns the
        // coroutine-suspended marker, and the caller resumes later with the short link or the
        // failure.
        return safeContinuation.getOrThrow();
    }
}
