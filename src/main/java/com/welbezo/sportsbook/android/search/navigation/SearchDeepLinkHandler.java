/*
 * Turns a search deep link into a navigation action that opens the cards search screen, using the
 * q query parameter and the cleaned path segments at indexes 1 and 2. It also checks whether the
 * current nav bar holds a SEARCH tab, and that check matters only when the link carries a bare
 * text segment, where it chooses bottom-nav navigation over plain navigation. getPatterns lists
 * the regular expressions for the plain and /auth-prefixed search paths this destination claims.
 */
package com.welbezo.sportsbook.android.search.navigation;

import com.welbezo.shared.commonui.CommonUiInteractor;
import com.welbezo.shared.commonui.NavBarItemViewData;
import com.welbezo.shared.commonui.TabType;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen;
import com.welbezo.sportsbook.android.navigation.GoToBottomNavScreen;
import com.welbezo.sportsbook.android.navigation.GoToNavScreen;
import com.welbezo.sportsbook.android.navigation.NavAction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class SearchDeepLinkHandler implements DeepLinkDestination {
    public static final SearchDeepLinkHandler INSTANCE = new SearchDeepLinkHandler();

    @Override
    public final Object resolve(Deeplink deeplink, Continuation continuation) {
        String query = deeplink.getParamSegments().get("q");
        List pathSegments = deeplink.getCleanPathSegments();
        // getOrNull yields null rather than throwing when the list is too short, so a path with
        // only two segments leaves the sport null and one with a single segment leaves both null.
        String sportSegment = (String) CollectionsKt.getOrNull(pathSegments, 2);
        String textSegment = (String) CollectionsKt.getOrNull(pathSegments, 1);
        Iterable tabs = CommonUiInteractor.Companion.get().getNavBar().getValue().getTabs();
        // True when the bottom navigation bar has a search tab
        boolean isBottomNav = true;
        // An empty tab collection settles on false at once; otherwise the loop keeps true only if
        // it breaks on a SEARCH tab, and resets to false when the iterator runs out.
        if (tabs instanceof Collection && ((Collection) tabs).isEmpty()) {
            isBottomNav = false;
        } else {
            Iterator it = tabs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    isBottomNav = false;
                    break;
                }
                Object item = it.next();
                // Items that are not Tab instances become null and can never match SEARCH, so they
                // are skipped.
                NavBarItemViewData.Tab tab = item instanceof NavBarItemViewData.Tab ? (NavBarItemViewData.Tab) item : null;
                if ((tab != null ? tab.getTabType() : null) == TabType.SEARCH) {
                    break;
                }
            }
        }
        NavAction action;
        // Precedence: with no query and no sport, a text segment opens search for that text with
        // flag false; with nothing at all, an empty search with flag true; otherwise query and
        // sport go together, e.g. q=goal with no sport gives CardsSearchScreen("goal", null, true)
        // and any text segment is ignored.
        if (query == null && sportSegment == null) {
            if (textSegment != null) {
                CardsSearchScreen cardsSearchScreen = new CardsSearchScreen(textSegment, null, false);
                // Only this branch consults the tab check; the other two always use GoToNavScreen.
                if (isBottomNav) {
                    action = new GoToBottomNavScreen(cardsSearchScreen);
                } else {
                    action = new GoToNavScreen(cardsSearchScreen);
                }
            } else {
                action = new GoToNavScreen(new CardsSearchScreen(null, null, true));
            }
        } else {
            action = new GoToNavScreen(new CardsSearchScreen(query, sportSegment, true));
        }
        return new DeeplinkSuccess(deeplink, action);
    }

    @Override
    public final List getPatterns() {
        // Each /search form is repeated with an /auth prefix: the bare path, a q query, a sport
        // sub-path, and any other sub-path.
        return CollectionsKt.listOf(new String[]{"\\/search", "\\/search\\?q=.+", "\\/search\\/sport\\/.+", "\\/search\\/.+",
                "\\/auth/search", "\\/auth/search\\?q=.+", "\\/auth/search\\/sport\\/.+", "\\/auth/search\\/.+"});
    }
}
