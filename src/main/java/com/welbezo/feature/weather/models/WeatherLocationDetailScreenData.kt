/*
 * Serializable screen model pairing a location header with its display items, compared by their
 * stringified content.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class WeatherLocationDetailScreenData(
    val header: LocationDetailHeader,
    val items: List<WeatherLocationDetailDisplayItem>
) : StringifiedEquality {
    /**
     * Header string comes first, then one entry per item in list order, so reordering items
     * changes equality; an empty list yields only the header.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            header.stringify(),
            *items.map { it.stringify() }.toTypedArray()
        )
    }
}
