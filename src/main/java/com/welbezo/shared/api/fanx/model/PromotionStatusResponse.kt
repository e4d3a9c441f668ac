/*
 * Promotion opt-in states, serialized by constant name; rawValue is never stored.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
enum class PromotionStatusResponse(rawValue: String) {
    OPTED_IN("OPTED_IN"),
    NOT_OPTED_IN("NOT_OPTED_IN"),
    UNKNOWN__("UNKNOWN__");
}
