/*
 * Enumerates engagement outcomes, each paired with a string key that identifies it.
 */
package com.welbezo.shared.inapprating.model

enum class InAppRatingEngagementResult(val key: String) {
    ERROR(key = "EngagementResult.Error"),
    EXCEPTION(key = "EngagementResult.Exception"),
    UNKNOWN(key = "Unknown")
}
