/*
 * Streams floating betslip view data for one BetslipFlowData value into the collector. It combines
 * four sources: the wager button state (observed in the interactor's scope with floatingButton
 * on), offers mapped by FloatingBetslipViewData21, account preferences and placement errors.
 * FloatingBetslipViewData22 builds each value from the latest of all four.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.usecase.BetslipFlowData
import com.welbezo.shared.betslip.usecase.ObserveWagerButtonStateUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

private class DefaultBetslipInteractorSpecialInlinedFlatMapLatest2(
    private val observeWagerButtonStateUseCase: ObserveWagerButtonStateUseCase,
    private val interactor: DefaultBetslipInteractor
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        flowData: BetslipFlowData
    ) {
        // Only the loading flag, the edited flag and the tab are used, and the third component is
        // ignored. The tab is passed to FloatingBetslipViewData22 as its coroutineScope argument.
        val (isLoadingWager, isEditedBets, _, tab) = flowData
        collector.emitAll(
            flow = combine(
                flow = observeWagerButtonStateUseCase(
                    coroutineScope = interactor.coreViewModelScope,
                    betslipEvents = interactor.getBetslipEvents(),
                    currentTab = interactor._currentTab,
                    floatingButton = true
                ),
                flow2 = interactor.getBetslipOffersUseCase()
                    .map(transform = FloatingBetslipViewData21()),
                flow3 = interactor.prefActions.observeAccountPreferences(),
                flow4 = interactor.wagerDomainActions.placementError,
                transform = FloatingBetslipViewData22(
                    isLoadingWager = isLoadingWager,
                    isEditedBets = isEditedBets,
                    coroutineScope = tab
                )
            )
        )
    }
}
