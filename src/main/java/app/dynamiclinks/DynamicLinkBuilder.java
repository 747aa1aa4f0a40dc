package app.dynamiclinks;

import kotlin.coroutines.Continuation;

/**
 * Builds a shareable link string from link details plus Android, iOS and social parameters, using
 * a Kotlin suspend-style continuation to deliver the result.
 */
public interface DynamicLinkBuilder {
        Object buildLink(
                final LinkDetails details,
                final AndroidParams android,
                final IosParams ios,
                final SocialMetaTagParams socialTags,
                final Continuation<? super String> continuation
        );
    }
