/*
 * Turns each lightning-bets input action into a consumer callback, a write to the shared selection
 * or sheet state flows, or a betslip update sent through the operator. Only bet placement is
 * asynchronous. It runs in the given scope and asks for the wager status operator only when a bet
 * is placed. It then reports loading, overask and sheet outcomes as each placement result arrives.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.models.updates.BetRemovalAnalyticsData
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateData
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateType
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.betslip.core.domain.datasource.OveraskStatus
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.core.InteractorActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LightningBetsActionHandler(
    private val operator: BetslipOperator,
    private val betSelected: MutableStateFlow<LightningBetSelection>,
    private val scope: CoroutineScope,
    private val sheetData: MutableStateFlow<LightningBetsSheetCreation>,
    private val getStatusOperator: () -> WagerStatusOperator?,
    override val consumer: (LightningBetsConsumerAction) -> Unit,
) : InteractorActionHandler<LightningBetsConsumerAction, LightningBetsInputAction> {
    /**
     * Every branch except PlaceBet does its single callback, flow write or operator update before
     * returning.
     */
    override fun handleAction(input: LightningBetsInputAction) {
        when (input) {
            LightningBetsInputAction.DismissMyBets -> consumer(LightningBetsConsumerAction.DismissMyBets)
            LightningBetsInputAction.DismissSheet -> {
                // Setting None closes the open sheet, whether it showed a placed wager, a failure
                // or parlay legs.
                sheetData.value = LightningBetsSheetCreation.None
            }
            is LightningBetsInputAction.BetSelected -> {
                betSelected.value = LightningBetSelection.Selected(input.betId)
            }
            is LightningBetsInputAction.PlaceBet -> {
                // Loading is shown before the coroutine starts, so the UI reacts while the status
                // operator is still being resolved.
                consumer(LightningBetsConsumerAction.ShowLoading)
                scope.launch {
                    // This local name shadows the betslip operator property, which is why the
                    // stake reset below qualifies it with this@LightningBetsActionHandler.
                    val operator = getStatusOperator()
                    // With no status operator nothing is placed, and loading is dismissed here
                    // because nothing else would dismiss it.
                    if (operator == null) {
                        consumer(LightningBetsConsumerAction.DismissLoading)
                        return@launch
                    }
                    // Only the single bet from this action is placed. If placeBet returns null,
                    // the safe call skips collection and only the final DismissLoading runs.
                    operator.placeBet(listOf(input.bet), BetPlacementLocation.LIGHTNING_BETS)?.collect {
                        when (it) {
                            is WagerPlacementResult.Processed.Success -> {
                                // A pending overask shows the overask prompt and leaves the sheet
                                // unchanged; any other status closes the overask and opens the
                                // placed-wager sheet.
                                when (it.overaskStatus) {
                                    is OveraskStatus.Pending ->
                                        consumer(
                                            LightningBetsConsumerAction.ShowOverAsk,
                                        )
                                    else -> {
                                        consumer(LightningBetsConsumerAction.DismissOverask)

                                        val bets = it.result.bets
                                        // The sheet is built from this action's bet id plus the
                                        // bets returned in the placement result.
                                        sheetData.value = LightningBetsSheetCreation.WagerPlaced(input.bet, bets)
                                    }
                                }
                                // This runs for both overask outcomes: the placed bet's stake is
                                // SET to 0.0, so its stake input is emptied after every successful
                                // placement.
                                this@LightningBetsActionHandler.operator.sendUpdate(
                                    BetslipUpdate.StakeUpdate.WagerUpdate(
                                        data = StakeUpdateData(amount = 0.0, StakeUpdateType.SET),
                                        betId = input.bet,
                                    ),
                                )
                            }
                            is WagerPlacementResult.Processed.Failed.WagerFailure -> {
                                // The errors from the result go to the failure sheet together with
                                // the bet id.
                                sheetData.value = LightningBetsSheetCreation.WagerFailure(input.bet, it.errors)
                            }
                            is WagerPlacementResult.Processed.Failed.OveraskExpired ->
                                consumer(LightningBetsConsumerAction.DismissOverask)
                            is WagerPlacementResult.SystemError -> {}
                        }
                        // This is sent after every emitted result, including SystemError, which
                        // otherwise does nothing, so a flow with three results dismisses loading
                        // three times.
                        consumer(LightningBetsConsumerAction.DismissLoading)
                    }
                    // This runs once collection ends, so loading is also dismissed when the flow
                    // was null or emitted nothing.
                    consumer(LightningBetsConsumerAction.DismissLoading)
                }
            }
            LightningBetsInputAction.NoAction -> {}
            is LightningBetsInputAction.QuickBetWagerUpdate -> {
                // INCREMENT adds the quick-bet amount to the current stake instead of replacing
                // it; for example, a stake of 5 with a quick bet of 10 becomes 15.
                operator.sendUpdate(
                    BetslipUpdate.StakeUpdate.WagerUpdate(
                        data = StakeUpdateData(amount = input.amount.toDouble(), StakeUpdateType.INCREMENT),
                        betId = input.betId,
                    ),
                )
            }
            LightningBetsInputAction.ShowMyBets -> consumer(LightningBetsConsumerAction.ShowMyBets)
            is LightningBetsInputAction.ShowOverlay -> consumer(LightningBetsConsumerAction.ShowOverlay(input.initData))
            is LightningBetsInputAction.RemoveBetAndDismiss -> {
                // This uses the same removal and analytics labels as RemoveBet, but this variant
                // closes the sheet afterwards instead of changing the selection.
                operator.sendUpdate(
                    BetslipUpdate.BetRemoval(
                        ids = listOf(input.betId),
                        BetRemovalAnalyticsData(
                            deletedFrom = "deselect_bet_box",
                            currentPage = "streaming_betslip",
                            gesture = "tap",
                        ),
                    ),
                )
                sheetData.value = LightningBetsSheetCreation.None
            }
            is LightningBetsInputAction.RemoveBet -> {
                operator.sendUpdate(
                    BetslipUpdate.BetRemoval(
                        ids = listOf(input.betId),
                        BetRemovalAnalyticsData(
                            deletedFrom = "deselect_bet_box",
                            currentPage = "streaming_betslip",
                            gesture = "tap",
                        ),
                    ),
                )
                // When newSelection is null, the selection flow keeps its previous value.
                input.newSelection?.let { betId ->
                    betSelected.value = LightningBetSelection.Selected(betId)
                }
            }
            is LightningBetsInputAction.ShowLegs -> {
                // The sheet switches to the parlay legs of the given bet.
                sheetData.value = LightningBetsSheetCreation.ShowParlayLegs(input.betId)
            }
            is LightningBetsInputAction.ClearWager -> operator.sendUpdate(BetslipUpdate.ClearWagers(listOf(input.betId)))
            is LightningBetsInputAction.ClearWagerAndDismiss -> {
                // This clears the wager for just this bet and then closes the sheet; ClearWager
                // does the same without touching the sheet.
                operator.sendUpdate(BetslipUpdate.ClearWagers(listOf(input.betId)))
                sheetData.value = LightningBetsSheetCreation.None
            }
        }
    }
}
