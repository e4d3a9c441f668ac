/*
 * Declares how a BetslipDataEvent is handled, plus a factory that builds
 * DefaultBetslipDataEventHandler. The factory supplies a BetslipAction consumer, the keyboard
 * visibility operator, the offer metadata toggle operator and the placement screen toggle.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator

interface BetslipDataEventHandler {
    /**
     * Returns nothing; results leave only through the consumer and the operators passed to create.
     */
    fun handleEvent(event: BetslipDataEvent)

    companion object {
        fun create(
            consumer: (BetslipAction) -> Unit,
            keyboardVisibilityOperator: KeyboardVisibilityOperator,
            offerMetadataToggleOperator: OfferMetadataToggleOperator,
            betPlacementScreenShownOperator: SingleToggleOperator,
        ): BetslipDataEventHandler =
            DefaultBetslipDataEventHandler(
                consumer,
                keyboardVisibilityOperator,
                offerMetadataToggleOperator,
                betPlacementScreenShownOperator,
            )
    }
}
