/*
 * Maps the single path pattern /w9form to the W9 collection screen route and marks the matched
 * link as needing authentication; resolve returns its success result directly, without suspending.
 */
package com.welbezo.sportsbook.android.w9;

import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.navigation.GoToDestination;
import com.welbezo.sportsbook.android.w9.w9collectionscreen.components.W9CollectionScreenRoute;

import java.util.List;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class W9FormDeepLinkHandler implements DeepLinkDestination {
    /**
     * Shared singleton; the class has no other fields, so one instance serves every lookup.
     */
    public static final W9FormDeepLinkHandler INSTANCE = new W9FormDeepLinkHandler();

    @Override
    public final List<String> getPatterns() {
        // Immutable one-element list, so callers cannot add patterns to it.
        return Collections.singletonList("/w9form");
    }

    // Opens the W9 collection screen once the user is authenticated.
    @Override
    public final Object resolve(Deeplink deeplink, Continuation continuation) {
        // The incoming deeplink is not passed on as is: the value returned by withAuthRequested
        // goes into the success result, together with a destination built from the collection
        // screen route.
        return new DeeplinkSuccess(deeplink.withAuthRequested(), new GoToDestination(W9CollectionScreenRoute.INSTANCE));
    }
}
