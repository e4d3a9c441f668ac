/*
 * Serializable header for the location detail screen that holds an id, a name text and a
 * temperature toggle, with a hand-written hashCode and a list of strings.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class LocationDetailHeader(
    val id: String,
    val name: TextItemViewData,
    val tempTypeToggle: TemperatureToggle
) : StringifiedEquality {
    /**
     * Combines the field hash codes as (31*id + name)*31 + toggle, so swapping the order of the
     * fields changes the result.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + tempTypeToggle.hashCode()
        return result
    }

    override fun provideEqualityChecks(): List<String> {
        return listOf(
            id,
            name.stringify(),
            tempTypeToggle.stringify()
        )
    }
}
