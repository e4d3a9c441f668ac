package com.welbezo.shared.keyboard.domain

/**
 * Outcome reported to callers: either the new input or no change.
 */
sealed class KeyboardInputUpdate {
data class Update(val input: KeyboardInput) : KeyboardInputUpdate()
data object NoUpdate : KeyboardInputUpdate()
}
