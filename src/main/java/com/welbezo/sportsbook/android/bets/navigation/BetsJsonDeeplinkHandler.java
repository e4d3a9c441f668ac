package com.welbezo.sportsbook.android.bets.navigation;

import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.navigation.OpenBets;

import java.util.List;

import java.util.Collections;
import kotlin.coroutines.Continuation;

/**
 * Resolver for deep links that carry a JSON payload with a bets array.
 */
public final class BetsJsonDeeplinkHandler implements DeepLinkDestination {

    public static final BetsJsonDeeplinkHandler INSTANCE = new BetsJsonDeeplinkHandler();

    /**
     * Matches the payload text rather than a path; the escaped bracket makes the opening bracket
     * literal.
     */
    @Override
    public List<String> getPatterns() {
        // Anchored on the JSON key "bets":[
        return Collections.singletonList("\"bets\":\\[");
    }

    @Override
    public Object resolve(Deeplink deeplink, Continuation frame) {
        // The payload is not parsed here. The deep link passes through unchanged, and OpenBets
        // takes no arguments.
        return new DeeplinkSuccess(deeplink, OpenBets.INSTANCE);
    }
}
