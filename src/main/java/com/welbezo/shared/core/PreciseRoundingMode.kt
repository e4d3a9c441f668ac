/*
 * Exposes six of java.math's rounding modes under matching names for PreciseDouble.round.
 */
package com.welbezo.shared.core

import java.math.RoundingMode

enum class PreciseRoundingMode(val roundingMode: RoundingMode) {
    UP(RoundingMode.UP),
    DOWN(RoundingMode.DOWN),
    HALF_UP(RoundingMode.HALF_UP),
    HALF_DOWN(RoundingMode.HALF_DOWN),
    FLOOR(RoundingMode.FLOOR),
    CEILING(RoundingMode.CEILING)
}
