/*
 * Clears the repository's active cashout state, then streams configuration-driven cashout results
 * for one set of bets into an outer collector.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.actions.DefaultCashoutDataRepository.CashoutBets
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class CashoutBetsFlatMapTransform(
    private val repository: DefaultCashoutDataRepository,
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        bets: CashoutBets
    ) {
        // The active cashout and its previous copy are both reset before collection starts, so no
        // value from an earlier bet set is kept.
        repository._activeCashOut.value = null

        repository.activeCashoutPrev = null

        // transformLatest cancels the work for an older configuration when a newer one arrives,
        // and catch routes upstream failures to cashoutsCatchTransform.
        collector.emitAll(
            repository
                .configDomainActions
                .availableConfigurations()
                .transformLatest(cashoutsLatestTransform(bets))
                .catch(cashoutsCatchTransform())
        )
    }
}
