/*
 * Streams betslip view data for one builder info into the collector. Six sources are merged by
 * combineMore through BetslipViewData5: action updates, placement errors, animation state, stake
 * edit mode, fancash and the current tab. Each merged value is then mapped by BetslipViewData52,
 * and mapLatest cancels an unfinished mapping when a newer value arrives.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.core.combineMore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class DefaultBetslipInteractorSpecialInlinedFlatMapLatest1(
    private val interactor: DefaultBetslipInteractor
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        viewDataBuilderInfo: DefaultBetslipInteractor.BetslipViewDataBuilderInfo
    ): Unit =
        collector.emitAll(
            flow = combineMore(
                flow1 = interactor.betslipDsActions.listenToBetslipActionUpdates(),
                flow2 = interactor.wagerDomainActions.placementError,
                flow3 = interactor.betsAnimationRepository.observeBetsAnimationState,
                flow4 = interactor.stakeEditRepository.editModeFlow,
                flow5 = interactor.fancashFlow,
                flow6 = interactor._currentTab,
                transform = BetslipViewData5()
            ).mapLatest(
                transform = BetslipViewData52(
                    viewDataBuilderInfo = viewDataBuilderInfo,
                    interactor = interactor
                )
            )
        )
}
