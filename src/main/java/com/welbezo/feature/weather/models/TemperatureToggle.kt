/*
 * Serializable temperature toggle state that carries the action input passed along when it is
 * toggled.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class TemperatureToggle(
    val id: String,
    val enabled: Boolean,
    val toggleAction: WeatherLocationActionInput
) : StringifiedEquality {
    /**
     * Combines the hash codes as (31*id + enabled)*31 + toggleAction.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + toggleAction.hashCode()
        return result
    }

    /**
     * Builds the list from id and enabled, with enabled written as "true" or "false".
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            id,
            enabled.toString()
        )
    }
}
