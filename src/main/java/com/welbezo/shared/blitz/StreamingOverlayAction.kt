package com.welbezo.shared.blitz

import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.keyboard.domain.KeyboardInputAction

/**
 * Actions of the streaming betslip overlay. Sealed, so the handler's `when` covers every one.
 */
sealed class StreamingOverlayAction {
    /**
     * Focuses the wager or to-win input of a bet; stake is the value the input opens with, null
     * for an empty input.
     */
    data class FocusStakeInput(
        val stake: String?,
        val betId: String,
        val type: FocusStakeInputType,
    ) : StreamingOverlayAction()

    data class KeyboardInput(val keyboardInputAction: KeyboardInputAction) : StreamingOverlayAction()

    /**
     * Selects another bet, then focuses the given input on it.
     */
    data class NavigateToBet(
        val betId: String,
        val focusStakeInput: FocusStakeInput,
    ) : StreamingOverlayAction()

    data class ClearWager(val betId: String) : StreamingOverlayAction()

    data object QuickBetWagerUpdate : StreamingOverlayAction()

    data object FinishInput : StreamingOverlayAction()
}
