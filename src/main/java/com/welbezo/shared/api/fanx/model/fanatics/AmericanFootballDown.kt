/*
 * Serializable downs of an American football drive, plus conversion-attempt and unknown fallback
 * values.
 */
package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.Serializable

@Serializable
enum class AmericanFootballDown {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    CONVERSION_ATTEMPT,
    UNKNOWN
}
