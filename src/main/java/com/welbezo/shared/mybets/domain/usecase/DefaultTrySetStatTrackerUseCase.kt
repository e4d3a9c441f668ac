/*
 * Collects the selection ids of bet legs that have stat data and whose market code is not excluded
 * by feature config, then asks the data socket to subscribe to them. invoke runs straight bets,
 * and each leg of parlay and teaser bets, through eligibleStatSelectionIdOrNull and drops the
 * nulls. When the player prop tracker flag is off, the list is empty and no subscription is made.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions

internal class DefaultTrySetStatTrackerUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val dataSocketDomainActions: DataSocketDomainActions
) : TrySetStatTrackerUseCase {

    /**
     * Returns null when the leg's market code is in the excluded list or its stat is null or
     * empty; otherwise returns its selection id as a Long.
     */
    private fun eligibleStatSelectionIdOrNull(leg: BetData.StraightBetData): Long? {
        val excludedTypes =
            featureConfigDomainActions.configurations.playerPropStatsExclusionConfig.myBetsMarketTypes
        return leg.selectionId.takeIf {
            !excludedTypes.contains(leg.marketData.code) && !leg.stat.isNullOrEmpty()
        }?.toLong()
    }

    override fun invoke(
        bets: List<BetData>,
        alreadySubscribedIds: List<Long>
    ): List<Long> {
        // Example: with ids [5, 7] and alreadySubscribedIds [5], subscribeToStat gets the whole
        // list [5, 7], not just 7. With ids [5] and [5] already subscribed, no call is made.
        val selectionIds: List<Long> = if (featureConfigDomainActions.configurations.playerPropBetTrackerEnabled) {
            buildList {
                bets.forEach { bet ->
                    buildList<Long?> {
                        when (bet) {
                            is BetData.StraightBetData -> {
                                add(eligibleStatSelectionIdOrNull(bet))
                            }

                            is BetData.ParlayBetData -> {
                                bet.betLegs.map { eligibleStatSelectionIdOrNull(it) }.forEach { add(it) }
                            }

                            is BetData.TeaserBetData -> {
                                bet.betLegs.map { eligibleStatSelectionIdOrNull(it) }.forEach { add(it) }
                            }
                        }
                    }
                        .mapNotNull { it }
                        .forEach { statSelectionId: Long ->
                            add(statSelectionId)
                        }
                }
            }
        } else {
            listOf()
        }.also { selections: List<Long> ->
            if (selections.isNotEmpty().and(
                    (selections.any { !alreadySubscribedIds.contains(it) })
                )
            ) dataSocketDomainActions.subscribeToStat(selectionIds = selections)
        }
        // The eligible ids are returned whether or not a subscription was sent.
        return selectionIds
    }
}
