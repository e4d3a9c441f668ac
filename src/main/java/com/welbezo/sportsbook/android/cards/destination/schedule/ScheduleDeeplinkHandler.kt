/*
 * Turns schedule and live deep links into a bottom navigation screen, and always reports success.
 * The first path segment picks the live or the plain schedule screen, and an optional "tab"
 * segment pair selects a tab. When a tab is present, the cleaned path is also passed to the shared
 * cards deep link service before the result is returned.
 */
package com.welbezo.sportsbook.android.cards.destination.schedule

import com.welbezo.shared.cards.CardsDeeplinkService
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.deeplinks.DeeplinkResult
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess
import com.welbezo.sportsbook.android.navigation.GoToBottomNavScreen
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive

object ScheduleDeeplinkHandler: DeepLinkDestination{

    /**
     * Each entry allows an optional leading slash and matches either the bare word, with an
     * optional trailing slash, or the word followed by more path.
     */
    override val patterns: List<String>
        get() = listOf("/?schedule/?", "/?schedule/.+", "/?live/?", "/?live/.+",)

    override suspend fun resolve(deeplink: Deeplink): DeeplinkResult {
        // This is a substring check, so any first segment containing "live" picks the live screen;
        // a missing segment becomes empty and picks the schedule.
        val isLiveDeeplink: Boolean = deeplink.cleanPathSegments.getOrNull(0).orEmpty().contains("live")
        // format: /?schedule/*/tab/{selectedTab}/?
        val selectedTab: String? = deeplink.cleanPathSegments.getOrNull(1)?.takeIf { it == "tab" }?.let {
            deeplink.cleanPathSegments.getOrNull(2)
        }

        // A blank or missing tab skips the service call but still navigates, and the tab is passed
        // on as is.
        if (selectedTab.isNullOrBlank().not())
            CardsDeeplinkService.get().switchTabViaDeepLink(deeplink.cleanPath)

        return DeeplinkSuccess(deeplink, GoToBottomNavScreen(
            navScreen = when (isLiveDeeplink) {
                        true -> ScheduleLive(selectedTab)
                        else -> Schedule(selectedTab = selectedTab)
                    })
            )
    }
}
