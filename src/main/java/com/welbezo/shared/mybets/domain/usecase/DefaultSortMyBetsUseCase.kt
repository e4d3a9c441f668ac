/*
 * Reorders a successful My Bets result by placement time or by earliest event time, when the
 * configuration allows it. Other results pass through unchanged, and so does every result when
 * sorting is turned off.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DefaultSortMyBetsUseCase(
    private val configDomainActions: FeatureConfigDomainActions,
) : SortMyBetsUseCase {
    override fun invoke(result: MyBetsResult, sortType: MyBetsSortType): MyBetsResult {
        // With sorting turned off, even a Success result keeps its original order.
        if (!configDomainActions.configurations.enableOpenBetsSorting) return result
        if (result !is MyBetsResult.Success) return result
        val currentBets = result.bets
        val sortedBets =
            when (sortType) {
                is MyBetsSortType.BetPlacementTime -> {
                    // Newest placement comes first.
                    currentBets.sortedByDescending { it.placedAt }
                }
                is MyBetsSortType.EventStartTime ->
                    currentBets.sortedBy { bet ->
                        // Bets without an event time are ranked as starting now
                        bet.earliestEventTime() ?: Clock.System.now()
                    }
            }
        // Only the bet list is replaced; the other fields of the Success result are kept by copy.
        return result.copy(bets = sortedBets)
    }

    /**
     * A straight bet uses its own event time. A parlay or teaser uses the time of its earliest
     * leg, and gets null when it has no legs.
     */
    private fun BetData.earliestEventTime(): Instant? {
        return when (this) {
            is BetData.StraightBetData -> this.eventTime
            is BetData.ParlayBetData -> this.betLegs.minByOrNull { it.eventTime }?.eventTime
            is BetData.TeaserBetData -> this.betLegs.minByOrNull { it.eventTime }?.eventTime
        }
    }
}
