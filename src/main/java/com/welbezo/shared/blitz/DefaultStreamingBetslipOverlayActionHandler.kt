/*
 * Routes streaming betslip overlay actions to the keyboard draft, the betslip operator and the
 * shared flows. Focus actions move keyboard focus and publish the input type. Navigation sets the
 * selected bet, then reuses the focus path. Clearing sends a wager clear before resetting the
 * draft. Finishing input unfocuses and tells the consumer to dismiss.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.blitz.stakes.OverlayStakeActionHandler
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.feature.betslip.core.wagerdraft.FocusedInputType
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftOperator
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

data class DefaultStreamingBetslipOverlayActionHandler(
    val focusUpdates: MutableStateFlow<FocusStakeInputType>,
    val selectedBetIdUpdates: MutableStateFlow<String>,
    val stakeUpdateHandler: OverlayStakeActionHandler,
    val betslipOperator: BetslipOperator,
    private val keyboardDraftAccess: KeyboardDraftAccess,
    private val customer: AvailableBetsCustomer,
    private val scope: CoroutineScope,
    override val consumer: (StreamingBetslipOverlayConsumerAction) -> Unit,
) : StreamingBetslipOverlayActionHandler {
    /**
     * Resolved once at construction for the BlitzBetslip page key, so every action below drives
     * the same draft operator.
     */
    private val keyboardOperator: KeyboardDraftOperator =
        keyboardDraftAccess.getOperator(KeyboardDraftPageKey.BlitzBetslip)

    override fun handleAction(input: StreamingOverlayAction) {
        when (input) {
            is StreamingOverlayAction.FocusStakeInput -> {
                // Exhaustive over both enum values: WAGER maps to a Stake focus and TO_WIN to a
                // ToWin focus, each bound to the action's bet id.
                val focusedInputType = when (input.type) {
                    FocusStakeInputType.WAGER -> FocusedInputType.BetWager.Stake(input.betId)
                    FocusStakeInputType.TO_WIN -> FocusedInputType.BetWager.ToWin(input.betId)
                }
                keyboardOperator.focus(focusedInputType)
                // On a MutableStateFlow tryEmit always succeeds and just replaces the current
                // value.
                focusUpdates.tryEmit(input.type)
            }
            StreamingOverlayAction.FinishInput -> {
                keyboardOperator.unFocus()
                consumer.invoke(StreamingBetslipOverlayConsumerAction.Dismiss)
            }
            is StreamingOverlayAction.KeyboardInput -> {
                keyboardOperator.keyboardInput(input.keyboardInputAction)
            }
            is StreamingOverlayAction.NavigateToBet -> {
                selectedBetIdUpdates.value = input.betId
                // Recursing with the nested focus action runs the same focus steps after the
                // selected bet id has been updated.
                handleAction(input.focusStakeInput)
            }
            is StreamingOverlayAction.ClearWager -> {
                // Runs off the caller's thread. The reset comes only after sendUpdateNow returns,
                // and it is skipped if that call throws.
                scope.launch {
                    betslipOperator.sendUpdateNow(
                        arrayOf(BetslipUpdate.ClearWagers(listOf(input.betId)))
                    )
                    keyboardOperator.reset()
                }
            }
            is StreamingOverlayAction.QuickBetWagerUpdate -> {
                // Quick bet wager updates are ignored by this handler.
            }
        }
    }
}
