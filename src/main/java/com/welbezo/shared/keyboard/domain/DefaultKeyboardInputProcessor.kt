/*
 * Holds the current keyboard entry as a state flow and changes it only through the injected
 * validator. The initial text is adjusted once at construction. Each processInput call validates
 * against the stored value, saves valid results and reports either an update or no update.
 */
package com.welbezo.shared.keyboard.domain

import com.welbezo.shared.core.extensions.removeDecimalValues
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class DefaultKeyboardInputProcessor(private val validator: KeyboardInputValidator, initialInput: String) : KeyboardInputProcessor {

override val currentInput: StateFlow<KeyboardInput>
get() = _currentInput

private val _currentInput: MutableStateFlow<KeyboardInput>

val initial: String

init {
// Only a decimal part of exactly "0" or "00", as in "5.0" or "5.00", goes through
// removeDecimalValues; "5.50" is kept as given.
val invalidInitialInput = initialInput.split(".").getOrNull(1) in listOf("00", "0")
val newInitial = when {
invalidInitialInput -> initialInput.removeDecimalValues()
else -> initialInput
}
this.initial = newInitial
_currentInput = MutableStateFlow(KeyboardInput(newInitial))
}

override fun processInput(input: KeyboardInputAction): KeyboardInputUpdate {
val validatorResponse = validator(_currentInput.value, input)
if (validatorResponse is ValidationResult.ValidUpdate) {
_currentInput.update { validatorResponse.keyboardInput }
}
return when (validatorResponse) {
is ValidationResult.ValidUpdate -> KeyboardInputUpdate.Update(validatorResponse.keyboardInput)
is ValidationResult.InvalidUpdate -> KeyboardInputUpdate.NoUpdate
}
}
}
