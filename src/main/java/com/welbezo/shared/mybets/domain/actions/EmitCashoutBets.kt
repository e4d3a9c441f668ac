/*
 * Filters the bets eligible for cash out using the cash-out configuration and emits the result
 * once to the collector. With straightOnly set, only straight bets pass. Otherwise straight bets
 * pass, teasers are dropped, and parlays pass only within a leg limit.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.actions.DefaultCashoutDataRepository.CashoutBets
import kotlinx.coroutines.flow.FlowCollector

/**
 * Centralize emitting / filtering logic used to publish the bets that are eligible for cash out
 */
internal suspend fun FlowCollector<List<BetData>>.emitCashoutBets(
    cashoutBets: CashoutBets,
    configurations: AvailableConfigurations
) {
    // A missing limit means no cap, so any leg count passes.
    val maxLegs = configurations.cashOutConfig.maxLegs ?: Int.MAX_VALUE
    val sgpMaxLegs = configurations.cashOutConfig.sgpMaxLegs ?: Int.MAX_VALUE
    val straightOnly = configurations.cashOutConfig.straightOnly
    if (straightOnly) {
        emit(
            cashoutBets.bets
                .filterIsInstance<BetData.StraightBetData>()
        )
        return
    }

    emit(
        cashoutBets.bets
            .filter { bet ->
                when (bet) {
                    is BetData.StraightBetData -> true
                    is BetData.ParlayBetData -> {
                        val tooManyLegs = when {
                            // Parlays with isPP or isSgp use the SGP limit instead. For example, 5
                            // legs with sgpMaxLegs 4 are dropped even if maxLegs is 10.
                            bet.isPP || bet.isSgp -> bet.betLegs.count() > sgpMaxLegs
                            else -> bet.betLegs.count() > maxLegs
                        }
                        !tooManyLegs
                    }

                    is BetData.TeaserBetData -> false
                }
            }
    )
}
