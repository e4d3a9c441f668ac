/*
 * Picks an open-bets source from a my-bets config flag and emits every value from that source into
 * the outer collector.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.featureconfig.domain.model.MyBetsConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Internal Flat Maps
internal class OpenBetsFlatMapTransform(
    private val repository: DefaultCashoutDataRepository,
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        config: MyBetsConfig
    ) {
        // A true enableMyBetsPollingRefactor selects the open bets repository's bets flow, and
        // false selects the bets repository's openBets flow; only one is collected per config.
        val flow = if (config.enableMyBetsPollingRefactor) {
            repository.openBetsRepository.bets
        } else {
            repository.betsRepository.openBets
        }
        collector.emitAll(flow)
    }
}
