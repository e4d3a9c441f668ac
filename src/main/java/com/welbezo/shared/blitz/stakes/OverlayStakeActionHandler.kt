/*
 * Declares the stake-keyboard contract of focus, input and stop, plus a factory for the default
 * implementation.
 */
package com.welbezo.shared.blitz.stakes

import com.welbezo.shared.blitz.StreamingBetslipOverlayConsumerAction
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.keyboard.domain.KeyboardInputAction

interface OverlayStakeActionHandler {

    /**
     * initialInput seeds the editor text, and betId and type identify which stake each later
     * update belongs to.
     */
    fun focus(
        initialInput: String?,
        betId: String,
        type: FocusStakeInputType
    )

    fun input(input: KeyboardInputAction)

    fun stop()

    companion object {

        // Builds a DefaultOverlayStakeActionHandler that sends every stake change through
        // sendStakeUpdates.
        fun default(
            sendStakeUpdates: SendOverlayStakeUpdatesUsecase,
            consumerActions: (StreamingBetslipOverlayConsumerAction) -> Unit
        ): DefaultOverlayStakeActionHandler {
            return DefaultOverlayStakeActionHandler(sendStakeUpdates)
        }
    }
}
