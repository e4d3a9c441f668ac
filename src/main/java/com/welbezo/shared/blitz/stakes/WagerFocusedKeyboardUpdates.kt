/*
 * Describes one focused stake-keyboard session: its input type, the callback for changes, and the
 * entry point for key actions.
 */
package com.welbezo.shared.blitz.stakes

import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.keyboard.domain.KeyboardInputAction

interface WagerFocusedKeyboardUpdates {
    val type: FocusStakeInputType
    val onUpdate: (String, Double) -> Unit

    fun update(input: KeyboardInputAction)
}
