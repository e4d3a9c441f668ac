/*
 * Turns deep links that match a /league-details/ path into navigation to the league screen. It
 * reads the league id and an optional tab from the cleaned path segments.
 */
package com.welbezo.sportsbook.android.cards.destination.leaguedetail

import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.deeplinks.DeeplinkError
import com.welbezo.sportsbook.android.deeplinks.DeeplinkResult
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess
import com.welbezo.sportsbook.android.navigation.GoToNavScreen
import com.welbezo.sportsbook.android.navigation.League

object LeagueDetailDeeplinkHandler: DeepLinkDestination{

    override val patterns: List<String>
        get() = listOf("\\/league-details\\/.+")

    override suspend fun resolve(deeplink: Deeplink): DeeplinkResult {
        // Per the format below, segment 0 is league-details, so the id is segment 1; a link with
        // nothing after it yields null.
        val entityId: String? = deeplink.cleanPathSegments.getOrNull(1)
        //format: /league-details/{entityId}/tab/{selectedTab}
        val selectedTab: String? = deeplink.cleanPathSegments.getOrNull(2)?.takeIf { it == "tab" }?.let {
            deeplink.cleanPathSegments.getOrNull(3)
        }
        // A missing id is the only error; a missing tab still navigates and passes null.
        return when (entityId) {
            null -> DeeplinkError(deeplink)
            else -> DeeplinkSuccess(deeplink,GoToNavScreen(
                navScreen = League(entityId, selectedTab)
            ))
        }
    }
}
