/*
 * Keeps a single active stake-keyboard session and forwards its parsed stake changes to the
 * injected use case. focus builds a fresh input processor seeded with the initial text, wrapped
 * with a callback bound to that bet id and input type. input feeds key actions to the current
 * session, and stop drops it. focus must come before input, because input with no session is
 * ignored.
 */
package com.welbezo.shared.blitz.stakes

import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.keyboard.domain.DefaultKeyboardInputProcessor
import com.welbezo.shared.keyboard.domain.KeyboardInputAction
import com.welbezo.shared.keyboard.domain.KeyboardInputProcessor
import com.welbezo.shared.keyboard.domain.KeyboardInputValidator

class DefaultOverlayStakeActionHandler(
    val stakeUpdates: SendOverlayStakeUpdatesUsecase
) : OverlayStakeActionHandler {

    /**
     * Null until focus is called and again after stop.
     */
    private var currentUpdates: WagerFocusedKeyboardUpdates? = null

    override fun focus(
        initialInput: String?,
        betId: String,
        type: FocusStakeInputType
    ) {
        // A null initial input starts the editor from an empty string.
        val inputProcessor: KeyboardInputProcessor = DefaultKeyboardInputProcessor(
            KeyboardInputValidator.default,
            initialInput.orEmpty()
        )

        val newUpdates = DefaultWagerFocusedKeyboardUpdates(
            inputProcessor = inputProcessor,
            onUpdate = { input, value ->
                stakeUpdates(betId, type, input, value)
            },
            type = type
        )
        // Replaces any earlier session, so later input goes only to the most recently focused bet.
        currentUpdates = newUpdates
    }

    override fun input(input: KeyboardInputAction) {
        currentUpdates?.update(input)
    }

    override fun stop() {
        currentUpdates = null
    }
}
