/*
 * Builds the location detail screen model from loaded weather data and the chosen temperature
 * unit. The unit is first mapped to the feature's TemperatureType, which then decides both the
 * header toggle and which temperature field is shown. The city from the current weather data
 * supplies the title and the id of both the header and the single content item.
 */
package com.welbezo.feature.weather.providers

import com.welbezo.domain.weather.repo.TemperatureUnit
import com.welbezo.feature.weather.models.CurrentWeather
import com.welbezo.feature.weather.models.LocationDetailHeader
import com.welbezo.feature.weather.models.TemperatureToggle
import com.welbezo.feature.weather.models.TemperatureType
import com.welbezo.feature.weather.models.ToggleTemperature
import com.welbezo.feature.weather.models.WeatherLocationDetailData
import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography

fun locationDetailScreenData(
    detailData: WeatherLocationDetailData,
    tempType: TemperatureUnit
): WeatherLocationDetailScreenData {
    // This when has no else branch, so adding a unit value fails to compile until it is mapped
    // here.
    val temperatureType = when (tempType) {
        TemperatureUnit.CELSIUS -> TemperatureType.CELSIUS
        TemperatureUnit.FAHRENHEIT -> TemperatureType.FAHRENHEIT
    }

    val cityInfo = detailData.currentWeatherData.city
    val headerTextItemViewData = TextItemViewData(
        text = cityInfo.name,
        typography = Typography.H5
    )
    // Each toggle's action asks for the opposite unit: shown Celsius carries a FAHRENHEIT action
    // and shown Fahrenheit carries a CELSIUS one. Enabled is true only for Celsius.
    val temperatureToggle = when (temperatureType) {
        TemperatureType.CELSIUS -> TemperatureToggle(
            id = "C",
            enabled = true,
            toggleAction = ToggleTemperature(
                id = "C",
                type = TemperatureType.FAHRENHEIT
            )
        )

        TemperatureType.FAHRENHEIT -> TemperatureToggle(
            id = "F",
            enabled = false,
            toggleAction = ToggleTemperature(
                id = "F",
                type = TemperatureType.CELSIUS
            )
        )
    }
    val headerContentListItem = LocationDetailHeader(
        id = cityInfo.id.toString(),
        name = headerTextItemViewData,
        tempTypeToggle = temperatureToggle
    )
    val contentListItem1 = CurrentWeather(
        id = cityInfo.id.toString(),
        temp = TextItemViewData(
            text = when (temperatureType) {
                TemperatureType.CELSIUS -> detailData.currentWeatherData.tempC.toString()
                TemperatureType.FAHRENHEIT -> detailData.currentWeatherData.tempF.toString()
            },
        ),
        leadingImage = ""
    )

    return WeatherLocationDetailScreenData(
        header = headerContentListItem,
        items = listOf(contentListItem1)
    )
}
