/*
 * Merges betslip selection updates, parlay updates and a one-second ticker into one stream of bet
 * animation states. On each combined emission it turns straight selections and parlays into
 * BetDataUpdate entries, passes them with the previous animation map and the current epoch
 * milliseconds to the use case, then stores the result and emits it. The last result is fed back
 * as input to the next run, so each state builds on the one before. Sharing runs in GlobalScope
 * with Lazily, so work starts at the first collector and continues after collectors leave.
 */
package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslip.usecase.UpdateBetAnimationStateUseCase
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.models.domain.betslip.BetDataUpdate
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Clock

class DefaultBetslipItemAnimationRepository(
    betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    parlayDomainActions: DomainBetslipParlayActions,
    private val updateBetAnimationStateUseCase: UpdateBetAnimationStateUseCase,
) : BetsAnimationRepository {

    /**
     * Holds the previous result, which is passed back to the use case as currentAnimationState on
     * the next emission.
     */
    private val _betsAnimationMap = MutableStateFlow<Map<String, BetAnimationState>>(emptyMap())

    // Both sources are seeded with empty data so combine emits before their first real update.
    @OptIn(DelicateCoroutinesApi::class)
    override val observeBetsAnimationState: StateFlow<Map<String, BetAnimationState>> =
        combine(
            betslipDataSourceDomainActions.listenToBetslipUpdates().onStart {
                emit(BetslipData())
            },
            parlayDomainActions.parlayData.onStart {
                emit(ParlayData(emptyList()))
            },
            animationTickerFlow(),
        ) { betslipData, parlayData, _ ->
            _betsAnimationMap.value =
                updateBetAnimationStateUseCase(
                    straightAndParlayUpdates =
                        buildList {
                            // Straight selections set both the old and the new rate to the current
                            // fanCashRate, so these entries never carry a rate difference. Parlays
                            // below pass their stored oldFanCashRate instead.
                            addAll(
                                betslipData.selections.map { selectionBetslipData ->
                                    BetDataUpdate(
                                        selectionId = selectionBetslipData.selection.id,
                                        fanCashRate = selectionBetslipData.fanCashRate,
                                        oldFanCashRate = selectionBetslipData.fanCashRate,
                                    )
                                },
                            )
                            addAll(
                                parlayData.parlays.map { parlayItemData ->
                                    BetDataUpdate(
                                        selectionId = parlayItemData.id,
                                        fanCashRate = parlayItemData.fanCashRate,
                                        oldFanCashRate = parlayItemData.oldFanCashRate,
                                    )
                                },
                            )
                        },
                    currentAnimationState = _betsAnimationMap.value,
                    currentTimestamp = Clock.System.now().toEpochMilliseconds(),
                )
            // Returning the stored value makes the emitted map the same one that will be fed back
            // on the next run.
            _betsAnimationMap.value
        }.stateIn(
            scope = GlobalScope,
            started = SharingStarted.Lazily,
            initialValue = emptyMap(),
        )

    // Emits once per second so animation states are re-evaluated over time.
    private fun animationTickerFlow() =
        flow {
            // combine waits for every source to emit once, and this loop first emits after one
            // second. So the first real map appears about a second after collection starts,
            // despite the seeded onStart values. The loop ends only when its collector is
            // cancelled.
            while (true) {
                delay(1.seconds)
                emit(Unit)
            }
        }
}
