/*
 * Turns an event deep link into a navigation command for the event detail screen. resolve reads
 * the event id from the second path segment, an optional tab or search query from the third and
 * fourth, and marketId from the link's parameters, then wraps them in a GoToNavScreen.
 */
package com.welbezo.sportsbook.android.eventdetail.deeplinking

import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
import com.welbezo.sportsbook.android.deeplinks.DeeplinkError
import com.welbezo.sportsbook.android.deeplinks.DeeplinkResult
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess
import com.welbezo.sportsbook.android.navigation.EventDetail
import com.welbezo.sportsbook.android.navigation.GoToNavScreen

object EventDetailDeepLinkHandler : DeepLinkDestination {
    override val patterns: List<String> = listOf("\\/event\\/.+")

    override suspend fun resolve(deeplink: Deeplink): DeeplinkResult {
        val segments = deeplink.cleanPathSegments

        // Path layout: /event/{eventId}[/tab/{tab} | /searchQuery/{query}]
        val eventId = segments.getOrNull(1)
        val isTab = segments.getOrNull(2) == "tab"
        val marketId = deeplink.paramSegments["marketId"]
        // The third segment decides which of searchQuery or tab gets filled; for
        // /event/123/tab/props tab is props and searchQuery is null, and any other word there
        // leaves both null.
        val searchQuery = if (segments.getOrNull(2) == "searchQuery") segments.getOrNull(3) else null
        val tab = if (isTab) segments.getOrNull(3) else null

        // Only a missing second segment fails; marketId, tab and searchQuery may all be null.
        return if (eventId != null) {
            DeeplinkSuccess(
                deeplink = deeplink,
                navCommand = GoToNavScreen(EventDetail(eventId, marketId, tab, searchQuery = searchQuery)),
            )
        } else {
            DeeplinkError(deeplink)
        }
    }
}
