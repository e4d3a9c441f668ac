package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Every card kind must supply its own subscriptions list.
 */
sealed class CardSourceData {

    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

    abstract val subscriptions: List<SubscriptionItem>

    /**
     * subscriptions is declared in the body, so equals, hashCode and copy ignore it. It is rebuilt
     * from betIds and isLive on every construction, copy included.
     */
    data class MyBetsCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val betIds: List<MyBetsIdsSourceData>,
        val cashoutResult: CalculateCashoutItemResult,
        val betType: MyBetsBetType,
        val trackers: List<MyBetsTrackerSourceData>,
        val statusBadge: MyBetsBadgeSourceData?,
        val status: MyBetsDomainStatus,
        val title: String,
        val oddsData: OddsData,
        val originalOdds: OddsData?,
        val subtitle: String?,
        val metadata: MyBetsMetaData?,
        val badges: List<MyBetsBadgeSourceData>?,
        val wager: String,
        val payout: String?,
        val cashedOut: String? = null,
        val returned: String?,
        val betId: String,
        val placementTime: Long,
        val legs: List<MyBetsLegSourceData>?,
        val isLive: Boolean,
        val isW2gEvent: Boolean,
        val isPointsBetBet: Boolean = false
    ) : CardSourceData() {
        // Live bets subscribe over the socket and also request their market type; others are polled.
        override val subscriptions: List<SubscriptionItem> = betIds.map {
            // Each betIds entry yields one item, so an empty betIds list means no subscriptions.
            // When not live, listOfNotNull yields an empty market-type list rather than one
            // holding null.
            CuratedRequestItem(
                it.eventId,
                if (isLive) UpdateSource.SOCKET_SUBSCRIBE else UpdateSource.POLL_SUBSCRIBE,
                listOf(it.marketId),
                listOf(it.selectionId),
                listOfNotNull(if (isLive) it.marketType else null)
            )
        }
    }

}
