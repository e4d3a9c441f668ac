/*
 * Turns a same-game parlay card into a flow that emits at most one ParlayWidgetsMetadata. The
 * metadata combines the card's parlay odds and status, the prepack dollar amount from feature
 * config, and the betslip repository's current selection ids.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.SameGameParlayStatus
import com.welbezo.shared.discover.domain.usecase.ParlayWidgetsMetadata
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultUseOddsForParlayWidgetsUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val betslipDataRepository: BetslipDataRepository,
) : UseMetadataForParlayWidgetsUseCase {
    override operator fun invoke(
        parlaySource: CardSourceData.SameGameParlayCardSourceData,
    ): Flow<ParlayWidgetsMetadata> = flow {
        // Takes the first selection of the first market of each leg's event; a leg that lacks a
        // market or a selection is dropped instead of failing.
        val selectionIds = parlaySource.legs.mapNotNull { it.data.event.markets.firstOrNull()?.selections?.firstOrNull()?.id }
        // An INVALID parlay ends the flow without emitting anything.
        if (parlaySource.parlayMetadata?.status == SameGameParlayStatus.INVALID) {
            return@flow
        } else {
            val prepackAmount = featureConfigDomainActions.configurations.dynamicDollarAmounts.prepackParlayAmount
            val isSuspended = parlaySource.parlayMetadata?.status == SameGameParlayStatus.SUSPENDED
            // An empty id list also counts as in the betslip.
            val isSameLeg = selectionIds.isEmpty() ||
                selectionIds.all { betslipDataRepository.selectionsIds.contains(it) }

            // Missing or unparseable decimal odds give 0.0 for both the odds and the payout;
            // decimal odds "2.5" with a prepack amount of 10 give a payout of 25.0.
            emit(
                ParlayWidgetsMetadata(
                    selectionIds = selectionIds,
                    odds = parlaySource.parlayMetadata?.americanOdds?.toString().orEmpty(),
                    oddsDecimal = parlaySource.parlayMetadata?.decimalOdds?.toDoubleOrNull() ?: 0.0,
                    payout = parlaySource.parlayMetadata?.decimalOdds?.toDoubleOrNull()
                        ?.times(prepackAmount) ?: 0.0,
                    bet = prepackAmount,
                    suspended = isSuspended,
                    inBetslip = isSameLeg,
                ),
            )
        }
    }
}
