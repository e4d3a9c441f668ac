package com.welbezo.shared.keyboard.domain

/**
 * Pairs entered text with its number, parsed ignoring commas and a trailing point, else 0.0.
 */
data class KeyboardInput(
val stringValue: String,
val doubleValue: Double = when {
stringValue.contains('.') -> {
stringValue.removeSuffix(".").replace(",", "").toDoubleOrNull() ?: 0.0
}

else -> stringValue.replace(",", "").toDoubleOrNull() ?: 0.0
},
)
