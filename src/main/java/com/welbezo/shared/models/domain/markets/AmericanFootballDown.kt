/*
 * Serializable set of football downs, plus a conversion attempt and UNKNOWN as a catch-all value.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
enum class AmericanFootballDown {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    CONVERSION_ATTEMPT,
    UNKNOWN,
}
