package com.welbezo.shared.keyboard.domain

import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the current keyboard input and turns each action into an update or no update.
 */
interface KeyboardInputProcessor {

/**
* The current input
*/
val currentInput: StateFlow<KeyboardInput>

/**
* Processes the [input] action and returns the result as a [KeyboardInputUpdate]
*
* @param input the action to process
*
*/
fun processInput(input: KeyboardInputAction): KeyboardInputUpdate
}
