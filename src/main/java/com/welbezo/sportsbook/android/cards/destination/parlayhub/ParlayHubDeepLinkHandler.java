/*
 * Claims parlay_hub deep links with a pattern needing text after parlay_hub/, and resolves each
 * matched link to a DeeplinkError wrapping that link, so no screen is opened from here.
 */
package com.welbezo.sportsbook.android.cards.destination.parlayhub;

import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkError;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class ParlayHubDeepLinkHandler implements DeepLinkDestination {
    public static final ParlayHubDeepLinkHandler INSTANCE = new ParlayHubDeepLinkHandler();

    @Override
    public List<String> getPatterns() {
        // For example /parlay_hub/nba matches, while /parlay_hub alone does not.
        return Collections.singletonList("/?parlay_hub/.+");
    }

    @Override
    public Object resolve(Deeplink deeplink, Continuation continuation) {
        List<String> list = deeplink.getCleanPathSegments();
        String leagueKey = CollectionsKt.getOrNull(list, 1);
        return new DeeplinkError(deeplink);
    }
}
