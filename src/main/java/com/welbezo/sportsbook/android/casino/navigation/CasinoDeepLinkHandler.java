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

/**
 * Resolves casino deep links. classId picks the route: 0 is the lobby, 1 is a game, and any other
 * value is game history. getPatterns uses the same mapping.
 */
public final class CasinoDeepLinkHandler implements DeepLinkDestination {
    public static final CasinoDeepLinkHandler CASINO_ROUTE = new CasinoDeepLinkHandler(0);
    public static final CasinoDeepLinkHandler CASINO_GAME_ROUTE = new CasinoDeepLinkHandler(1);
    public static final CasinoDeepLinkHandler CASINO_GAME_HISTORY_ROUTE = new CasinoDeepLinkHandler(2);
    public final int classId;

    public CasinoDeepLinkHandler(int classId) {
        this.classId = classId;
    }

    @Override // com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
    public final Object resolve(Deeplink deeplink, kotlin.coroutines.Continuation fVar) {
        switch (classId) {
            case 0:
                {
                    Map map = deeplink.getParamSegments();
                    String str = (String) map.get("categoryRoute");
                    String strQ = str != null ? StringsKt.replace(str, "_", "/", false) : null;
                    String str2 = (String) map.get("tabRoute");
                    String strQ2 = str2 != null ? StringsKt.replace(str2, "_", "/", false) : null;
                    String str3 = (String) map.get("searchQuery");
                    NavAction action;
                    if (strQ != null) {
                        // With a category, a two-entry stack is built: a default lobby destination
                        // sits under the category destination, which carries the tab and the
                        // search query.
                        List listL = CollectionsKt.listOf(new CasinoScreen[]{new CasinoScreen(null, null, null), new CasinoScreen(strQ, strQ2, str3)});
                        action = new GoToNavStack(listL);
                    } else {
                        // Without a category, a single lobby destination carrying the tab and the
                        // search query is emitted.
                        CasinoScreen d = new CasinoScreen(null, strQ2, str3);
                        action = new GoToBottomNavScreen(d);
                    }
                    return new DeeplinkSuccess(deeplink, action);
                }
            case 1:
                {
                    // The game id is the path segment at index 1, after "casino_game". When getOrNull
                    // returns null, the link resolves to DeeplinkError.
                    String str = CollectionsKt.getOrNull(deeplink.getCleanPathSegments(), 1);
                    Object result;
                    if (str != null) {
                        CasinoGameDestination casinoGameDestination = new CasinoGameDestination(str, false);
                        GoToDestination eVar = new GoToDestination(casinoGameDestination);
                        result = new DeeplinkSuccess(deeplink, eVar);
                    } else {
                        result = new DeeplinkError(deeplink);
                    }
                    return result;
                }
            default:
                {
                    List cleanPathSegments = deeplink.getCleanPathSegments();
                    String str = (String) CollectionsKt.getOrNull(cleanPathSegments, 1);
                    String str2 = (String) CollectionsKt.getOrNull(cleanPathSegments, 2);
                    String str3 = (String) CollectionsKt.getOrNull(cleanPathSegments, 3);
                    String str4 = (String) CollectionsKt.getOrNull(cleanPathSegments, 4);
                    String str5 = deeplink.getParamSegments().get("transactionId");
                    Object result;
                    // All four path segments after "casino_game_history" are required.
                    // transactionId is a query parameter and may be null.
                    if (str != null && str2 != null && str3 != null && str4 != null) {
                        Object companion = CasinoGameHistoryDestination.Companion;
                        Integer parsedId = StringsKt.toIntOrNull(str);
                        // A non-numeric first segment becomes -1 instead of failing. For example,
                        // ".../42/..." gives 42 and ".../abc/..." gives -1.
                        int id = parsedId != null ? parsedId.intValue() : -1;
                        // transactionId goes in third position, between segments 2 and 3. Keep
                        // this order if the params constructor changes.
                        CasinoGameHistoryParams casinoGameHistoryParams = new CasinoGameHistoryParams(id, str2, str5, str3, str4);
                        CasinoGameHistoryDestination destination = new CasinoGameHistoryDestination(casinoGameHistoryParams);
                        GoToDestination eVar = new GoToDestination(destination);
                        result = new DeeplinkSuccess(deeplink, eVar);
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
                // These are escaped regex patterns. They match a bare "/casino", a category, a
                // category with a tab, a tab alone, and a search query.
                return CollectionsKt.listOf(new String[]{"\\/casino", "\\/casino\\?categoryRoute=.+", "\\/casino\\?categoryRoute=.+&tabRoute=.+", "\\/casino\\?tabRoute=.+", "\\/casino\\?searchQuery=.+"});
            case 1:
                return java.util.Collections.singletonList("\\/casino_game\\/.+");
            default:
                // Each ".+" stands for one of the four segments that resolve requires.
                return java.util.Collections.singletonList("\\/casino_game_history\\/.+\\/.+\\/.+\\/.+");
        }
    }
}
