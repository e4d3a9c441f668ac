package com.welbezo.shared.commonui.model

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.Serializable

/**
 * Represents a tap action tracked for RUM (Real User Monitoring).
 *
 * @property name Identifies the action being tracked.
 * @property attributes A map to any relevant attributes for the action.
 * @property tapCount The tap count associated with the action.
 */
@Serializable
data class RUMTapAction(
    val name: String,
    val attributes: Map<String, CoreAnalyticProperty> = emptyMap(),
    val tapCount: Int = 1,
) {
    companion object {
        /**
         * This is a shared fallback whose tapCount is Int.MAX_VALUE rather than the constructor
         * default of 1. Its attributes are empty.
         */
        val DEFAULT = RUMTapAction(
            name = "default",
            attributes = emptyMap(),
            tapCount = Int.MAX_VALUE
        )
    }
}
