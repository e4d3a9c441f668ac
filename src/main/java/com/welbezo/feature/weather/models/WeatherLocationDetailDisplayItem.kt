/*
 * Base of the serializable detail rows; the final stringify keeps every subclass on the
 * StringifiedEquality default.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
sealed class WeatherLocationDetailDisplayItem(val label: String) : StringifiedEquality {
    final override fun stringify(): String = super.stringify()
}
