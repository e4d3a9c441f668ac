package com.welbezo.shared.keyboard.domain

/**
 * Actions a keyboard can send: digits, a point, backspace, adding an amount, or replacing the
 * value outright.
 */
sealed class KeyboardInputAction {
data class Number(val number: Int) : KeyboardInputAction()
data object Decimal : KeyboardInputAction()
data object Backspace : KeyboardInputAction()
data class Increment(val value: Double) : KeyboardInputAction()
data class ForceUpdate(val value: Double) : KeyboardInputAction()
}
