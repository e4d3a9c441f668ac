package com.welbezo.shared.keyboard.domain

/**
 * Reasons a validator refuses an action; the input is then left unchanged.
 */
enum class InvalidReason {
TOO_MANY_DECIMALS, // if a third number after the decimal or a second decimal is entered
LEADING_ZERO, // if the only number is 0
}
