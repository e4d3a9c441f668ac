/*
 * Builds a shareable betslip from a my-bets card. It copies the card's fields and turns null
 * payout, cash-out and returned values into empty strings. Odds are formatted through the odds
 * actions. The card's legs become display legs, and its bet ids become separate id triples; the
 * two lists are built independently of each other.
 */
package com.welbezo.shared.domain.shareablebetslip.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.domain.shareablebetslip.models.ShareableLegIds
import com.welbezo.shared.domain.shareablebetslip.models.ShareableLegs
import com.welbezo.shared.odds.domain.OddsActions

class DefaultMapMyBetToShareable(private val oddsDomainActions: OddsActions) : MapMyBetToShareable {

    /**
     * This gives one id triple per betIds entry, in the same order. Its size depends only on
     * betIds, not on legs.
     */
    private fun toLegIds(myBetsCardSourceData: CardSourceData.MyBetsCardSourceData) = myBetsCardSourceData.betIds.map { mybetId ->
        ShareableLegIds(
            selectionId = mybetId.selectionId,
            marketId = mybetId.marketId,
            eventId = mybetId.eventId
        )
    }

    private fun toLegs(myBetsCardSourceData: CardSourceData.MyBetsCardSourceData): List<ShareableLegs> {
        // A null legs list is treated as empty, so it falls through to the card-level fallback
        // below.
        val singleLeg = myBetsCardSourceData.legs.orEmpty().map { leg ->
            ShareableLegs(
                status = leg.betStatus,
                title = leg.title,
                subtitle = leg.subtitle,
                eventName = leg.metadata?.event,
            )
        }

        // A card without legs is shared as a single leg built from the card itself
        return singleLeg.ifEmpty {
            // The fallback leg takes the card's own status, title and event, and uses an empty
            // string when the subtitle is null.
            listOf(
                ShareableLegs(
                    status = myBetsCardSourceData.status,
                    title = myBetsCardSourceData.title,
                    subtitle = myBetsCardSourceData.subtitle.orEmpty(),
                    eventName = myBetsCardSourceData.metadata?.event
                )
            )
        }
    }

    /**
     * Inside with, bare names such as status, badges and metadata refer to the card's properties.
     */
    override fun invoke(myBetsCardSourceData: CardSourceData.MyBetsCardSourceData, betPage: String): ShareableBetslip = with(myBetsCardSourceData) {
        // The fair-play filter uses a nullable type, so null entries pass it; firstOrNull skips
        // them. Null badges give null for both fair-play and fancash.
        ShareableBetslip(
            status = status,
            badge = statusBadge,
            fairPlayBadge = badges?.filterIsInstance<MyBetsBadgeSourceData.FairPlay?>()?.firstOrNull { it != null },
            title = title,
            wager = wager,
            payout = payout.orEmpty(),
            cashedOut = cashedOut.orEmpty(),
            returned = returned.orEmpty(),
            odds = oddsDomainActions.getOddsDisplay(oddsData),
            placed = placementTime,
            fancashAmount = badges.orEmpty().filterIsInstance<MyBetsBadgeSourceData.Fancash>().firstOrNull(),
            bets = toLegs(this),
            ids = toLegIds(this),
            betPage = betPage,
            league = metadata?.league,
        )
    }
}
