/*
 * Contract for a keyboard-driven draft editor: callers focus an input, feed it key actions and
 * cursor moves, and observe the resulting draft updates either for all inputs or for one input id.
 */
package com.welbezo.shared.feature.betslip.core.wagerdraft

import com.welbezo.shared.keyboard.domain.KeyboardInputAction

import kotlinx.coroutines.flow.Flow

interface KeyboardDraftOperator {
    fun keyboardInput(input: KeyboardInputAction)
    fun focus(inputType: FocusedInputType)
    fun unFocus()
    fun clear()
    fun updateCursorPosition(position: Int)
    fun isFocusedFor(betId: String): Boolean
    fun receiveAllUpdates(): Flow<DraftUpdate>
    fun reset()
    fun receiveUpdatesFor(inputId: String): Flow<DraftUpdate>
    val currentInputId: String?
}
