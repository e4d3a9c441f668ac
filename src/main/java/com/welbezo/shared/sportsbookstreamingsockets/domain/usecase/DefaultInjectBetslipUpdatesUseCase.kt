/*
 * Fills a betslip data update with bonus offers and fancash earn rates taken from two separate,
 * optional socket updates. invoke copies the data update and sends each straight, parlay and
 * teaser through a matching injectUpdates overload. Each overload finds its offers with
 * findOffersForIds, matching on selection ids. Straights and parlays also look up an earn rate by
 * their betslip offer id; teasers get offers only. When a bonus or fancash update is null, or
 * nothing matches, the field is set to null and any earlier value is dropped.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers

internal class DefaultInjectBetslipUpdatesUseCase(
) : InjectBetslipUpdatesUseCase {

    override fun invoke(
        betslipDataUpdate: StreamingSocketUpdate.BetslipDataUpdate,
        betslipBonusUpdate: StreamingSocketUpdate.BetslipBonusUpdate?,
        betslipFancashUpdate: StreamingSocketUpdate.BetslipFancashEarnRateUpdate?,
    ): StreamingSocketUpdate.BetslipDataUpdate = betslipDataUpdate.copy(
        straightUpdates = betslipDataUpdate.straightUpdates.map { straightUpdate ->
            injectUpdates(
                straightUpdate,
                betslipBonusUpdate,
                betslipFancashUpdate
            )
        },
        parlays = betslipDataUpdate.parlays.map { availableParlay ->
            injectUpdates(
                availableParlay,
                betslipBonusUpdate,
                betslipFancashUpdate
            )
        },
        teasers = betslipDataUpdate.teasers.map { teaserTableUpdate ->
            injectUpdates(
                teaserTableUpdate,
                betslipBonusUpdate
            )
        }
    )

    /**
     * A straight is matched against the straight bonuses using its own id turned into a list, and
     * against the earn-rate map by betslipOfferId.
     */
    private fun injectUpdates(
        straightUpdate: StraightUpdate,
        betslipBonusUpdate: StreamingSocketUpdate.BetslipBonusUpdate?,
        fancashUpdate: StreamingSocketUpdate.BetslipFancashEarnRateUpdate?,
    ): StraightUpdate = straightUpdate.copy(
        offers = betslipBonusUpdate?.straightBonuses?.findOffersForIds(straightUpdate.id.toList()),
        fancashEarnRate = fancashUpdate?.betslipOfferIdToEarnRate?.get(straightUpdate.betslipOfferId)
    )

    private fun injectUpdates(
        teaserTableUpdate: TeaserTableUpdate,
        betslipBonusUpdate: StreamingSocketUpdate.BetslipBonusUpdate?,
    ): TeaserTableUpdate = teaserTableUpdate.copy(
        offers = betslipBonusUpdate?.teaserBonuses?.findOffersForIds(teaserTableUpdate.selectionIds)
    )

    private fun injectUpdates(
        availableParlay: AvailableParlay,
        betslipBonusUpdate: StreamingSocketUpdate.BetslipBonusUpdate?,
        fancashUpdate: StreamingSocketUpdate.BetslipFancashEarnRateUpdate?,
    ): AvailableParlay {
        // The earn rate is looked up once from the combo's betslipOfferId, and all three parlay
        // kinds set the same value.
        val fancashEarnRate = fancashUpdate?.betslipOfferIdToEarnRate?.get(availableParlay.combo.betslipOfferId)
        // Each parlay kind reads its own bonus list: Standard uses standardParlayBonuses,
        // PowerParlay uses sgpStackBonuses and SameGameParlay uses sgpBonuses.
        return when(availableParlay) {
            is AvailableParlay.Standard -> availableParlay.copy(
                combination = availableParlay.combination.copy(
                    offers = betslipBonusUpdate?.standardParlayBonuses?.findOffersForIds(availableParlay.selectionIds),
                    fancashEarnRate = fancashEarnRate
                )
            )
            is AvailableParlay.PowerParlay -> availableParlay.copy(
                combination = availableParlay.combination.copy(
                    offers = betslipBonusUpdate?.sgpStackBonuses?.findOffersForIds(availableParlay.selectionIds),
                    fancashEarnRate = fancashEarnRate
                )
            )
            is AvailableParlay.SameGameParlay -> availableParlay.copy(
                combination = availableParlay.combination.copy(
                    offers = betslipBonusUpdate?.sgpBonuses?.findOffersForIds(availableParlay.selectionIds),
                    fancashEarnRate = fancashEarnRate
                )
            )
        }
    }

    // Selection ids are compared as groups keyed by hash code, so duplicates count
    private fun List<BetslipBonusAssociation>.findOffersForIds(
        selectionIds: List<Long>,
    ): Offers? {
        // Grouping makes order irrelevant but counts matter: [1, 2, 2] matches [2, 1, 2] but not
        // [1, 2]. The first matching association wins, and the result is null if none matches.
        return firstOrNull { association ->
            selectionIds.groupBy { it.hashCode() } == association.selectionIds.groupBy { it.hashCode() }
        }?.offers
    }
}
