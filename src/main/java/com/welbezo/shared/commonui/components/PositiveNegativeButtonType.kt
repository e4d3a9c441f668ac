/*
 * Marks whether a button is the positive or the negative choice.
 */
package com.welbezo.shared.commonui.components

enum class PositiveNegativeButtonType {
    POSITIVE, NEGATIVE
}
