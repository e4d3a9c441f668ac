/*
 * Turns my-bets and betslip paths into a success result that navigates to MyBets, using the second
 * path segment, if there is one, as its tab selector. A non-blank selector also makes
 * CardsDeeplinkService switch tabs from the clean path.
 */
package com.welbezo.sportsbook.android.bets.navigation;

import com.welbezo.shared.cards.CardsDeeplinkService;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.navigation.GoToNavScreen;
import com.welbezo.sportsbook.android.navigation.MyBets;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

/**
 * Resolves the /mybets and /betslip deep links to the My Bets screen.
 */
public final class BetsDeeplinkHandler implements DeepLinkDestination {

    /**
     * Shared instance; the handler keeps no state of its own.
     */
    public static final BetsDeeplinkHandler INSTANCE = new BetsDeeplinkHandler();

    @Override
    public List<String> getPatterns() {
        // The /mybets/.+ entry accepts any extra segment, so a path such as /mybets/123 also
        // resolves here.
        return CollectionsKt.listOf(new String[]{
            "\\/mybets",
            "\\/mybets/open",
            "\\/mybets/settled",
            "\\/mybets/.+",
            "\\/betslip",
            "\\/betslip/open",
            "\\/betslip/settled"
        });
    }

    @Override
    public Object resolve(Deeplink deeplink, Continuation frame) {
        List<String> segments = deeplink.getCleanPathSegments();
        // Index 1 holds the optional segment after the root path.
        String tabSelector = CollectionsKt.getOrNull(segments, 1);

        if (tabSelector != null && !StringsKt.isBlank(tabSelector)) {
            CardsDeeplinkService.Companion.get().switchTabViaDeepLink(deeplink.getCleanPath());
        }

        // This depends on the segment count, not on tabSelector. With segments [mybets, open],
        // auth is requested and MyBets gets "open". With [mybets], the link passes through
        // unchanged and MyBets gets null.
        Deeplink resolved = segments.size() > 1 ? deeplink.withAuthRequested() : deeplink;

        return new DeeplinkSuccess(resolved, new GoToNavScreen(new MyBets(tabSelector)));
    }
}
