/*
 * Turns a playerPage deep link into navigation to a PlayerPage built from the last clean path
 * segment, returned as a DeeplinkSuccess.
 */
package com.welbezo.sportsbook.android.cards.destination;

import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.navigation.PlayerPage;
import com.welbezo.sportsbook.android.navigation.GoToNavScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class PlayerPageDeepLinkHandler implements DeepLinkDestination {
    public static final PlayerPageDeepLinkHandler INSTANCE = new PlayerPageDeepLinkHandler();

    @Override
    public Object resolve(Deeplink deeplink, Continuation continuation) {
        String str;
        List<String> list = deeplink.getCleanPathSegments();
        // The last segment becomes the page argument: for segments [playerPage, 42] the page gets
        // 42, and with no segments lastOrNull gives null, which falls back to an empty string.
        str = CollectionsKt.lastOrNull(list);
        if (str == null) {
            str = "";
        }
        PlayerPage playerPage = new PlayerPage(str);
        return new DeeplinkSuccess(deeplink, new GoToNavScreen(playerPage));
    }

    @Override
    public List<String> getPatterns() {
        // Requires at least one character after playerPage/, so a bare playerPage link does not
        // match this pattern.
        return Collections.singletonList("/?playerPage/.+");
    }
}
