/*
 * Turns one fixed snapshot of floating betslip inputs into a live stream of floating betslip data
 * and forwards it to the given collector. Action updates, fancash, bet animation state, the
 * persistent betslip setting, stake edit mode and betslip events are combined. Each combined
 * change rebuilds the data with toFloatingBetslipData from the unchanged snapshot fields, and
 * mapLatest cancels a rebuild still running when a newer value arrives.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.core.combineMore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal suspend fun DefaultBetslipInteractor.floatingBetslipFlatMap(
    flowCollector: FlowCollector<Any?>,
    it: DefaultBetslipInteractor.FloatingBetslipInfo,
) {
    val betslipData = it.betslipData
    val parlayData = it.parlayData
    val wagerButtonState = it.wagerButtonState
    val offers = it.offers
    val placementErrors = it.placementErrors
    val prefs = it.prefs
    val qbSelectionState = it.qbSelectionState
    // The 10 ms debounce collapses a burst of action updates into one recombination; the update
    // value is ignored and only triggers a rebuild.
    val betslipActionUpdates = betslipDsActions.listenToBetslipActionUpdates().debounce(10L)
    val fancash = fancashFlow
    val betsAnimationState = betsAnimationRepository.observeBetsAnimationState
    // distinctUntilChanged stops unrelated configuration changes from causing a rebuild when the
    // mapped floating betslip value stays the same.
    val persistentBetslipFlow = featureConfigDomainActions.availableConfigurations()
        .map { configurations -> configurations.floatingBetslipMap() }
        .distinctUntilChanged()
    // emitAll suspends until the combined flow completes or this coroutine is cancelled.
    flowCollector.emitAll(
        combineMore(
            betslipActionUpdates,
            fancash,
            betsAnimationState,
            persistentBetslipFlow,
            stakeEditRepository.editModeFlow,
            // Starts with no event so the combined flow emits before the first betslip event
            _betslipEvents.filterIsInstance<BetslipEvent>().onStart<BetslipEvent?> { emit(null) }
        ) { _, fancashValue, animationState, persistentBetslip, editMode, event ->
            object {
                // A local anonymous object keeps its fields readable inside mapLatest by name, and
                // the action update value is dropped here.
                val fancashRedeemed = fancashValue
                val shouldAnimateBet = animationState
                val allowPersistentBetslip = persistentBetslip
                val editModeData = editMode
                val betslipEvent = event
            }
        }.mapLatest { combined ->
            betslipData.toFloatingBetslipData(
                parlayData = parlayData,
                wagerButtonState = wagerButtonState,
                offers = offers,
                placementErrors = placementErrors,
                prefs = prefs,
                qbSelectionState = qbSelectionState,
                canAutomaticallyMoveBetslipBetweenScreens = combined.allowPersistentBetslip,
                isFancashRedeemed = combined.fancashRedeemed,
                shouldAnimateBet = combined.shouldAnimateBet,
                editModeData = combined.editModeData,
                betslipEvent = combined.betslipEvent
            )
        }
    )
}
