/*
 * Turns incoming casino deep links into navigation actions. One class serves three kinds of link,
 * and the classId held by each of the three shared instances picks the kind: 0 for the casino
 * lobby, 1 for a single game, and any other value for game history. getPatterns supplies the path
 * regexes each kind matches. resolve reads that link's path segments or query parameters and
 * returns a DeeplinkSuccess carrying a NavAction, or a DeeplinkError when required segments are
 * absent. No state is kept beyond classId.
 */
package com.welbezo.sportsbook.android.casino.navigation;

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkError;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.navigation.CasinoScreen;
import com.welbezo.sportsbook.android.navigation.NavAction;
import com.welbezo.sportsbook.android.navigation.GoToDestination;
import com.welbezo.sportsbook.android.navigation.GoToBottomNavScreen;
import com.welbezo.sportsbook.android.navigation.GoToNavStack;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CasinoDeepLinkHandler implements DeepLinkDestination {
    /**
     * The shared instances differ only in the constructor argument. That value must match a case
     * in both resolve and getPatterns, because any value other than 0 or 1 falls to the history
     * branch in each.
     */
    public static final CasinoDeepLinkHandler CASINO_ROUTE = new CasinoDeepLinkHandler(0);
    public static final CasinoDeepLinkHandler CASINO_GAME_ROUTE = new CasinoDeepLinkHandler(1);
    public static final CasinoDeepLinkHandler CASINO_GAME_HISTORY_ROUTE = new CasinoDeepLinkHandler(2);
    public final int classId;

    public CasinoDeepLinkHandler(int classId) {
        this.classId = classId;
    }

    @Override // com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
    public final Object resolve(Deeplink deeplink, kotlin.coroutines.Continuation continuation) {
        switch (classId) {
            case 0:
                {
                    Map map = deeplink.getParamSegments();
                    String categoryParam = (String) map.get("categoryRoute");
                    // Underscores in the parameter become slashes, so categoryRoute=slots_new
                    // yields the route slots/new. A missing parameter stays null, and the same
                    // rule applies to tabRoute below.
                    String categoryRoute = categoryParam != null ? StringsKt.replace(categoryParam, "_", "/", false) : null;
                    String tabParam = (String) map.get("tabRoute");
                    String tabRoute = tabParam != null ? StringsKt.replace(tabParam, "_", "/", false) : null;
                    String searchQuery = (String) map.get("searchQuery");
                    NavAction action;
                    // With a category, a two-screen stack is built: a CasinoScreen with all three
                    // values null, then one with the category, tab and search values. Without a
                    // category, a single screen with a null category but the tab and search values
                    // is opened as a bottom-nav screen.
                    if (categoryRoute != null) {
                        List screens = CollectionsKt.listOf(new CasinoScreen[]{new CasinoScreen(null, null, null), new CasinoScreen(categoryRoute, tabRoute, searchQuery)});
                        action = new GoToNavStack(screens);
                    } else {
                        CasinoScreen lobbyScreen = new CasinoScreen(null, tabRoute, searchQuery);
                        action = new GoToBottomNavScreen(lobbyScreen);
                    }
                    return new DeeplinkSuccess(deeplink, action);
                }
            case 1:
                {
                    // The game id is the path segment at index 1, after "casino_game". When getOrNull
                    // returns null, the link resolves to DeeplinkError.
                    String gameId = CollectionsKt.getOrNull(deeplink.getCleanPathSegments(), 1);
                    Object result;
                    if (gameId != null) {
                        // Every game opened from a link passes false as the second
                        // CasinoGameDestination argument; the route content later reads it as
                        // sourceFromAllGames.
                        CasinoGameDestination casinoGameDestination = new CasinoGameDestination(gameId, false);
                        GoToDestination destinationAction = new GoToDestination(casinoGameDestination);
                        result = new DeeplinkSuccess(deeplink, destinationAction);
                    } else {
                        result = new DeeplinkError(deeplink);
                    }
                    return result;
                }
            default:
                {
                    // Path segments 1 to 4 hold the game id, round id, wallet balance and
                    // jurisdiction code, in that order. transactionId alone comes from the query
                    // parameters and may be null without failing the link.
                    List cleanPathSegments = deeplink.getCleanPathSegments();
                    String gameIdSegment = (String) CollectionsKt.getOrNull(cleanPathSegments, 1);
                    String roundId = (String) CollectionsKt.getOrNull(cleanPathSegments, 2);
                    String walletBalance = (String) CollectionsKt.getOrNull(cleanPathSegments, 3);
                    String jurisdictionCode = (String) CollectionsKt.getOrNull(cleanPathSegments, 4);
                    String transactionId = deeplink.getParamSegments().get("transactionId");
                    Object result;
                    // All four path values must be present, otherwise the link resolves to
                    // DeeplinkError.
                    if (gameIdSegment != null && roundId != null && walletBalance != null && jurisdictionCode != null) {
                        Object companion = CasinoGameHistoryDestination.Companion;
                        Integer parsedId = StringsKt.toIntOrNull(gameIdSegment);
                        // A non-numeric game id is not an error. /casino_game_history/abc/r1/10/xx
                        // resolves with id -1, while /casino_game_history/42/r1/10/xx gives 42.
                        int id = parsedId != null ? parsedId.intValue() : -1;
                        CasinoGameHistoryParams casinoGameHistoryParams = new CasinoGameHistoryParams(id, roundId, transactionId, walletBalance, jurisdictionCode);
                        CasinoGameHistoryDestination destination = new CasinoGameHistoryDestination(casinoGameHistoryParams);
                        GoToDestination destinationAction = new GoToDestination(destination);
                        result = new DeeplinkSuccess(deeplink, destinationAction);
                    } else {
                        result = new DeeplinkError(deeplink);
                    }
                    return result;
                }
        }
    }

    @Override // com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
    public final List getPatterns() {
        switch (classId) {
            case 0:
                // There are five /casino forms: bare, with categoryRoute, with categoryRoute then
                // tabRoute, with tabRoute alone, or with searchQuery alone. resolve reads all
                // three parameters whichever form matched.
                return CollectionsKt.listOf(new String[]{"\\/casino", "\\/casino\\?categoryRoute=.+", "\\/casino\\?categoryRoute=.+&tabRoute=.+", "\\/casino\\?tabRoute=.+", "\\/casino\\?searchQuery=.+"});
            case 1:
                return java.util.Collections.singletonList("\\/casino_game\\/.+");
            default:
                // The pattern requires four non-empty segments after casino_game_history, the same
                // four that resolve checks for null.
                return java.util.Collections.singletonList("\\/casino_game_history\\/.+\\/.+\\/.+\\/.+");
        }
    }
}
