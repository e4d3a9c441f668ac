/*
 * Decides whether an event shows a stats entry point and, if so, builds it. invoke checks the
 * injected cards config against live state, page and league. If all three pass, it builds a text
 * group through the private helpers. It then attaches a navigation action to the event's stats
 * screen, carrying a tap analytics event.
 */
package com.welbezo.shared.core.cards.usecase.stats

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupWithActionBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.bets.BetPage

class DefaultStatsEntryPointUseCase(
    private val cardsConfigAccess: DomainCardsConfigAccess,
) : StatsEntryPointUseCase {
    private val STATS_TITLE = "Stats"

    override operator fun invoke(
        isLive: Boolean,
        page: String,
        leagueName: String,
        eventId: String,
        sport: String,
        eventName: String?,
        leagueId: String?,
        searchQuery: String?,
        primaryTabName: String?,
        secondaryTabName: String?,
    ): TextGroupWithAction<ScreenInputAction>? {
        // Read on each call rather than stored in the class.
        val statsConfig = cardsConfigAccess.clientSbEventStatsPageEnabled
        // Only live events are gated by liveEnabled; a pregame call passes here even when it is
        // false.
        if (isLive && !statsConfig.liveEnabled) return null
        // Case-insensitive, so a page of "schedule" matches a configured "Schedule"; an empty
        // pages list rejects every page.
        if (!statsConfig.pages.any { e -> e.equals(page, ignoreCase = true) }) return null
        // Matched by leagueName, not leagueId, which only goes into the analytics event; the same
        // empty-list rule applies.
        if (!statsConfig.leagues.any { e -> e.equals(leagueName, ignoreCase = true) }) return null

        return textGroupWithActionBuilder {
            textGroup(textGroupViewDataBuilder { buildStatsTextGroup(isLive, page, this) })

            // Every context value passed to invoke ends up here, attached to the navigation action
            // below.
            val analyticsEvent = AnalyticEvents.Stats.StatsEntryTapped.create(
                eventId,
                leagueName,
                isLive,
                page,
                sport,
                eventName,
                leagueId,
                searchQuery,
                primaryTabName,
                secondaryTabName,
            )
            action = ScreenInputAction.NavigationAction(NavigationPath.Stats(eventId), analyticEvent = analyticsEvent)
        }
    }

    private fun buildStatsTextGroup(isLive: Boolean, page: String, builder: TextGroupViewDataBuilder) {
        builder.text(
            textItemViewDataBuilder { buildStatsTextItem(page, this) },
        )

        // Both branches use the same 16.0 size and CENTER_START placement; isLive only switches
        // between the live and pregame stats icons.
        builder.startIcon(
            if (isLive) {
                IconViewData.Local(
                    CommonIcon.LIVE_STATS,
                    IconDimensions(16.0),
                    IconPlacement.CENTER_START,
                )
            } else {
                IconViewData.Local(
                    CommonIcon.PREGAME_STATS,
                    IconDimensions(16.0),
                    IconPlacement.CENTER_START,
                )
            },
        )
    }

    private fun buildStatsTextItem(
        page: String,
        builder: TextItemViewDataBuilder,
    ) {
        builder.text(STATS_TITLE)
        // Exact, case-sensitive comparison, unlike the config checks above: the three schedule and
        // league pages get the first color, every other page the second.
        builder.textColor(
            if (page == BetPage.SCHEDULE.pageName ||
                page == BetPage.SCHEDULE_LIVE.pageName ||
                page == BetPage.LEAGUE.pageName
            ) "#BFFFFFFF" else "#FFFFFF"
        )
        // Only the MYBETS page gets P3; every other page, including the three above, gets
        // P3_Strong.
        builder.typography(if (page == BetPage.MYBETS.pageName) Typography.P3 else Typography.P3_Strong)
    }
}
