package com.welbezo.shared.domain.shareablebetslip.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.domain.shareablebetslip.models.ShareableLegIds
import com.welbezo.shared.domain.shareablebetslip.models.ShareableLegs
import com.welbezo.shared.odds.domain.OddsActions

class DefaultMapMyBetToShareable(private val oddsDomainActions: OddsActions) : MapMyBetToShareable {

    /**
     * One leg id per bet id, in the same order, so legs and ids can be matched by position.
     */
    private fun toLegIds(myBetsCardSourceData: CardSourceData.MyBetsCardSourceData) = myBetsCardSourceData.betIds.map { mybetId ->
        ShareableLegIds(
            selectionId = mybetId.selectionId,
            marketId = mybetId.marketId,
            eventId = mybetId.eventId
        )
    }

    private fun toLegs(myBetsCardSourceData: CardSourceData.MyBetsCardSourceData): List<ShareableLegs> {
        val singleLeg = myBetsCardSourceData.legs.orEmpty().map { leg ->
            ShareableLegs(
                status = leg.betStatus,
                title = leg.title,
                subtitle = leg.subtitle,
                event = leg.metadata?.event,
            )
        }

        // A card without legs is shared as a single leg built from the card itself
        return singleLeg.ifEmpty {
            listOf(
                ShareableLegs(
                    status = myBetsCardSourceData.status,
                    title = myBetsCardSourceData.title,
                    subtitle = myBetsCardSourceData.subtitle.orEmpty(),
                    event = myBetsCardSourceData.metadata?.event
                )
            )
        }
    }

    override fun invoke(myBetsCardSourceData: CardSourceData.MyBetsCardSourceData, betPage: String): ShareableBetslip = with(myBetsCardSourceData) {
        ShareableBetslip(
            status = status,
            statusBadge = statusBadge,
            fairPlayBadge = badges?.filterIsInstance<MyBetsBadgeSourceData.FairPlay?>()?.firstOrNull { it != null },
            title = title,
            wager = wager,
            payout = payout.orEmpty(),
            cashedOut = cashedOut.orEmpty(),
            returned = returned.orEmpty(),
            oddsDisplay = oddsDomainActions.getOddsDisplay(oddsData),
            placementTime = placementTime,
            fancashBadge = badges.orEmpty().filterIsInstance<MyBetsBadgeSourceData.Fancash>().firstOrNull(),
            legs = toLegs(this),
            betIds = toLegIds(this),
            betPage = betPage,
            league = metadata?.league,
        )
    }
}
