/*
 * Adapts a keyboard input processor to a stake callback. Each key action is processed, and only
 * KeyboardInputUpdate.Update results reach onUpdate, as the input's text and numeric forms.
 */
package com.welbezo.shared.blitz.stakes

import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.keyboard.domain.KeyboardInputAction
import com.welbezo.shared.keyboard.domain.KeyboardInputProcessor
import com.welbezo.shared.keyboard.domain.KeyboardInputUpdate

class DefaultWagerFocusedKeyboardUpdates(
    override val type: FocusStakeInputType,
    override val onUpdate: (String, Double) -> Unit,
    val inputProcessor: KeyboardInputProcessor,
) : WagerFocusedKeyboardUpdates {

    override fun update(input: KeyboardInputAction) {
        val update: KeyboardInputUpdate = inputProcessor.processInput(input)

        // Any other update kind is dropped without calling onUpdate.
        if (update is KeyboardInputUpdate.Update) {
            onUpdate(
                update.input.stringValue,
                update.input.doubleValue
            )
        }
    }
}
