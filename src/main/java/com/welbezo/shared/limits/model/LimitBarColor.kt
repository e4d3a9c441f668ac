/*
 * Enumerates the possible colors of a limit bar, NONE included.
 */
package com.welbezo.shared.limits.model

enum class LimitBarColor {
    NONE, GREEN, ORANGE, RED
}
