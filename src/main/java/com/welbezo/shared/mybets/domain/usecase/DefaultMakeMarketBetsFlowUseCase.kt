/*
 * Turns a stream of bet lists into a stream of maps from selection id to sporting event data. For
 * each distinct bet list it builds the legs and a subscription request. It then subscribes to
 * market updates with that request and maps every loaded result against those legs. A newer bet
 * list cancels the subscription made for the previous one.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.requestMarketUpdates
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class DefaultMakeMarketBetsFlowUseCase(
    private val marketDomainActions: MarketUpdateSource,
    private val makeMyBetsSubscribeRequestUseCase: MakeMyBetsSubscribeRequestUseCase,
    private val mapMyBetsSportingEventData: MapMyBetsSportingEventDataUseCase,
) : MakeMarketBetsFlowUseCase {
    /**
     * distinctUntilChanged prevents a new subscription when an equal list is emitted again. The
     * outer transformLatest cancels the running inner flow as soon as a different list arrives.
     */
    override fun invoke(bets: Flow<List<BetData>>): Flow<Map<String, SportingEventData>> =
        bets
            .distinctUntilChanged()
            .transformLatest { bets ->
                val (legs, subReq) = makeMyBetsSubscribeRequestUseCase(bets)
                // With no eligible legs, no market subscription is opened. Downstream gets a
                // single empty map and the block finishes.
                if (legs.isEmpty()) {
                    emit(emptyMap())
                    return@transformLatest
                }
                emitAll(
                    marketDomainActions
                        .requestMarketUpdates(subReq)
                        .transformLatest { result ->
                            when (result) {
                                is LoadedResult.Loaded -> {
                                    // Each loaded entry wraps its event, so the events are
                                    // unwrapped before they are matched to the legs.
                                    val events = result.data.events.map { it.event }
                                    emit(mapMyBetsSportingEventData(legs, events))
                                }

                                else -> {
                                    // Emit an empty map when in error, empty, or disabled state
                                    emit(emptyMap())
                                }
                            }
                        },
                )
            }
}
