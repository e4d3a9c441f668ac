/*
 * Builds the small player headshot, player name and tap analytics event for a market or a
 * selection, or returns null when none applies. Both invoke overloads take the same path. First
 * isEnabled checks the player-pages config and the current page. Then the participant list is
 * walked to find the first id the player store resolves. A found player becomes a PlayerHeadshot
 * plus an event from buildAnalyticEvent. The selection overload checks the selection's market code
 * and reads the selection's participants, while the market overload uses the market's own code and
 * participants.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.market.updates.MarketUpdateListener
import com.welbezo.market.updates.PlayerData
import com.welbezo.market.updates.PlayerStoreLookup
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshotData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

class DefaultGetPlayerHeadshotData(
    private val domainCardsConfigAccess: DomainCardsConfigAccess,
    private val playerDataActions: MarketUpdateListener
) : GetPlayerHeadshotData {

    override fun invoke(
        selectionData: SelectionData,
        marketData: MarketData,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext
    ): PlayerHeadshotData? {
        // Returns null before any player lookup when the feature is off, the market code is
        // excluded, or the card is already on the player page.
        if (!isEnabled(selectionData.marketCode, betAnalyticContext)) {
            return null
        } else {
            val playerDataActions = playerDataActions as PlayerStoreLookup

            // firstNotNullOfOrNull skips participants with no id and ids the store cannot resolve.
            // With participants [null id, unknown "p1", known "p2"], the result is p2's data; an
            // empty list gives null.
            val player: PlayerData? =
                selectionData.participantInfo.firstNotNullOfOrNull { participant ->
                    participant.id?.let { playerDataActions.getPlayer(it) }
                }

            if (player != null) {
                val headshot =
                    PlayerHeadshot(
                        size = HeadshotSize.SMALL,
                        imageUrl = player.headshot,
                        backgroundColor = "#262626"
                    )
                // Analytics use the marketData passed in by the caller, not anything taken from
                // the selection.
                val event = buildAnalyticEvent(player, marketData, event, betAnalyticContext)
                return PlayerHeadshotData(
                    headshot = headshot, playerName = player.name, analyticEvent = event
                )
            }

            // Reached when no participant resolves to a stored player.
            return null
        }
    }

    /**
     * Same flow as the selection overload, but the enabled check and the participant search both
     * use the market itself.
     */
    override fun invoke(
        marketData: MarketData, event: SportingEventData, betAnalyticContext: BetAnalyticContext
    ): PlayerHeadshotData? {
        if (!isEnabled(marketData.code, betAnalyticContext)) {
            return null
        } else {
            val playerDataActions = playerDataActions as PlayerStoreLookup

            val player: PlayerData? =
                marketData.participantInfo.firstNotNullOfOrNull { participant ->
                    participant.id?.let { playerDataActions.getPlayer(it) }
                }

            if (player != null) {
                val headshot =
                    PlayerHeadshot(
                        size = HeadshotSize.SMALL,
                        imageUrl = player.headshot,
                        backgroundColor = "#262626"
                    )
                val event = buildAnalyticEvent(player, marketData, event, betAnalyticContext)
                return PlayerHeadshotData(
                    headshot = headshot, playerName = player.name, analyticEvent = event
                )
            }

            return null
        }
    }

    /**
     * Assembles the player_link_tapped event, sent to Amplitude only. A missing leagueName or
     * tabName is sent as an empty string, so those keys are always present; subtab_name is added
     * only when subTabName is non-null.
     */
    private fun buildAnalyticEvent(
        playerData: PlayerData,
        marketData: MarketData,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
    ): AnalyticEvent {
        val analyticsProperties =
            buildMap {
                put("player_id", playerData.id.toCoreAnalyticProperty())
                put("player_name", playerData.name.toCoreAnalyticProperty())
                put("market_name", marketData.name.toCoreAnalyticProperty())
                put("event_name", event.name.toCoreAnalyticProperty())
                put("event_id", event.id.toCoreAnalyticProperty())
                put("event_state", event.eventMatchState.toCoreAnalyticProperty())
                put("comp_name", (event.leagueName ?: "").toCoreAnalyticProperty())
                put("sport_name", event.sport.toCoreAnalyticProperty())
                put("page", betAnalyticContext.page.name.toCoreAnalyticProperty())
                put("tab_name", (betAnalyticContext.tabName ?: "").toCoreAnalyticProperty())
                if (betAnalyticContext.subTabName != null) {
                    put(
                        "subtab_name",
                        (betAnalyticContext.subTabName ?: "").toCoreAnalyticProperty()
                    )
                }
            }

        return AnalyticEvent(
            name = "player_link_tapped",
            properties = analyticsProperties,
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
    }

    /**
     * True only when all three hold: the config flag is enabled, the type is not in excludedTypes,
     * and the page is not PLAYER_PAGE.
     */
    private fun isEnabled(type: String, betAnalyticsContext: BetAnalyticContext): Boolean =
        domainCardsConfigAccess.clientSbPlayerPagesConfig.enabled &&
                !domainCardsConfigAccess.clientSbPlayerPagesConfig.excludedTypes.contains(type) &&
                betAnalyticsContext.page != BetPage.PLAYER_PAGE
}
