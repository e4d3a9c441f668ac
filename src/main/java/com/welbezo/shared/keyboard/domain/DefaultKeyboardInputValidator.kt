/*
 * Decides how a keyboard action changes the current amount text, giving either new text or a
 * refusal reason. Digits stop at two decimals and only one point is allowed. Backspace drops a
 * character, and increment or forced values are formatted with toCurrencyString.
 */
package com.welbezo.shared.keyboard.domain

import com.welbezo.shared.core.extensions.toCurrencyString

class DefaultKeyboardInputValidator : KeyboardInputValidator {

override fun invoke(
currentInput: KeyboardInput,
input: KeyboardInputAction,
): ValidationResult {
val currentInputString = currentInput.stringValue
val decimalIndex = currentInputString.indexOf('.')
// Counts the characters after the point, so "12.5" gives 1; without a point the count is 0.
val numbersAfterDecimal: Int = when {
decimalIndex != -1 -> {
currentInputString.substring(decimalIndex + 1).length
}
else -> 0
}

return when (input) {
is KeyboardInputAction.Number -> {
when {
currentInputString == "0" && input.number == 0 -> ValidationResult.InvalidUpdate(InvalidReason.LEADING_ZERO)
// A lone "0" is replaced by the digit rather than appended, so "0" followed by 7 gives "7".
currentInputString == "0" && input.number != 0 -> {
return ValidationResult.ValidUpdate(KeyboardInput(stringValue = input.number.toString()))
}
numbersAfterDecimal >= 2 && decimalIndex != -1 -> ValidationResult.InvalidUpdate(
InvalidReason.TOO_MANY_DECIMALS
)
else -> {
// Eleven characters plus a digit reach INPUT_LIMIT, so the old text comes back as a valid but
// unchanged update.
val newInput = (currentInputString + input.number).let { newInput ->
when {
newInput.length < INPUT_LIMIT -> newInput
else -> currentInputString
}
}
ValidationResult.ValidUpdate(KeyboardInput(newInput))
}
}
}
is KeyboardInputAction.Decimal -> {
when {
decimalIndex == -1 -> ValidationResult.ValidUpdate(KeyboardInput(currentInputString + "."))
else -> ValidationResult.InvalidUpdate(InvalidReason.TOO_MANY_DECIMALS)
}
}
is KeyboardInputAction.Backspace -> {
when {
currentInputString.isNotEmpty() -> {
ValidationResult.ValidUpdate(KeyboardInput(currentInputString.dropLast(1)))
}
else -> ValidationResult.ValidUpdate(KeyboardInput(""))
}
}
is KeyboardInputAction.Increment -> {
val newString = (input.value + currentInput.doubleValue).toCurrencyString()
ValidationResult.ValidUpdate(KeyboardInput(newString))
}
is KeyboardInputAction.ForceUpdate -> {
val newString = input.value.toCurrencyString()
ValidationResult.ValidUpdate(KeyboardInput(newString))
}
}
}
}
