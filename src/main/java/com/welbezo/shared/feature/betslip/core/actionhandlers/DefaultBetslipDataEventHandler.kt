/*
 * Turns BetslipDataEvent values into keyboard, offer list and sheet actions. Each handled event
 * first hides the keyboard and then emits a BetslipAction through the consumer. The two transition
 * events also reset the offers list before they emit. The placement screen toggle guards the whole
 * method and is read fresh for each event.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator

class DefaultBetslipDataEventHandler(
    private val consumer: (BetslipAction) -> Unit,
    private val keyboardVisibilityOperator: KeyboardVisibilityOperator,
    private val offerMetadataToggleOperator: OfferMetadataToggleOperator,
    private val betPlacementScreenShownOperator: SingleToggleOperator,
) : BetslipDataEventHandler {
    override fun handleEvent(event: BetslipDataEvent) {
        // Events are ignored while the bet placement screen is shown.
        if (betPlacementScreenShownOperator.valueSnapshot) return
        when (event) {
            is BetslipDataEvent.CloseBetslip -> {
                keyboardVisibilityOperator.hideKeyboard()
                consumer(BetslipAction.DismissBetslipSheet)
            }

            BetslipDataEvent.BetslipCleared -> {
                keyboardVisibilityOperator.hideKeyboard()
                consumer(BetslipAction.DismissBetslipSheet)
            }

            BetslipDataEvent.TransitionToHalfSheet -> {
                keyboardVisibilityOperator.hideKeyboard()
                // The consumer is called directly after this, so the offers list is already reset
                // when the transition action reaches it.
                offerMetadataToggleOperator.resetOffersListAll()
                consumer(BetslipAction.TransitionToHalfSheet())
            }

            BetslipDataEvent.TransitionToPreview -> {
                keyboardVisibilityOperator.hideKeyboard()
                offerMetadataToggleOperator.resetOffersListAll()
                consumer(BetslipAction.TransitionToPreview)
            }
        }
    }
}
