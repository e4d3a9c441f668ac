package com.welbezo.sportsbook.android.cards.destination.parlayhub;

import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkError;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.z;
import kotlin.coroutines.f;

public final class ParlayHubDeepLinkHandler implements DeepLinkDestination {
    public static final ParlayHubDeepLinkHandler INSTANCE = new ParlayHubDeepLinkHandler();

    @Override
    public List<String> getPatterns() {
        // At least one character must follow "parlay_hub/".
        List<String> singletonList = z.c("/?parlay_hub/.+");
        return singletonList;
    }

    @Override
    public Object resolve(Deeplink deeplink, f continuation) {
        List<String> list = deeplink.cleanPathSegments;
        String leagueKey = (String) CollectionsKt.X(1, list);
        // Every link that reaches this handler resolves to DeeplinkError, so no screen is opened.
        return new DeeplinkError(deeplink);
    }
}
