package com.welbezo.shared.keyboard.domain

/**
* An input validator
*/
interface KeyboardInputValidator {

/**
* Validates the input and returns the result [ValidationResult]
*
* @param currentInput the current input state
* @param input the action to validate
*/
operator fun invoke(
currentInput: KeyboardInput,
input: KeyboardInputAction,
): ValidationResult

/**
 * The default validator holds no fields, so this one shared instance can be reused everywhere.
 */
companion object {

/**
* The default validator
*/
val default: DefaultKeyboardInputValidator = DefaultKeyboardInputValidator()
}
}
