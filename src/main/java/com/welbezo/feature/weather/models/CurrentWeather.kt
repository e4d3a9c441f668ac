/*
 * Serializable current-weather item for the location detail list, passing buildType of its own
 * class to the WeatherLocationDetailDisplayItem parent.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem.CurrentWeather")
data class CurrentWeather(
    val id: String,
    val temp: TextItemViewData,
    val leadingImage: String
) : WeatherLocationDetailDisplayItem(buildType(CurrentWeather::class)) {
    /**
     * Builds the list from the id, the stringified temperature text and the leading image string,
     * in that order.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            id,
            temp.stringify(),
            leadingImage
        )
    }
}
