/*
 * Forecast row for a weather location detail list, serialized under a fixed polymorphic name and
 * compared through a list of stringified fields rather than by reference.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem.ForecastWeather")
data class ForecastWeather(
    val id: String,
    val dayName: TextItemViewData,
    val temp: TextItemViewData,
    val image: String
) : WeatherLocationDetailDisplayItem(ForecastWeather::class.buildType()) {
    /**
     * Lets callers omit the image; it is filled with a fixed default picture URL.
     */
    constructor(
        id: String,
        dayName: TextItemViewData,
        temp: TextItemViewData
    ) : this(id, dayName, temp, "https://picsum.photos/id/25/200/300")

    /**
     * Image is part of equality, so two forecasts differing only in image compare unequal.
     */
    override fun provideEqualityChecks(): List<String> = listOf(
        id,
        dayName.stringify(),
        temp.stringify(),
        image
    )
}
