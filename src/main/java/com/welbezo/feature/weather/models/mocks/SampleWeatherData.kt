package com.welbezo.feature.weather.models.mocks

import com.welbezo.feature.weather.models.CurrentWeather
import com.welbezo.feature.weather.models.ForecastWeather
import com.welbezo.feature.weather.models.LocationDetailHeader
import com.welbezo.feature.weather.models.TemperatureToggle
import com.welbezo.feature.weather.models.TemperatureType
import com.welbezo.feature.weather.models.ToggleTemperature
import com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem
import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography

/**
 * Fixed sample data for the weather location detail screen, built once when the class loads. Every
 * value is hard-coded, so nothing here changes with live weather.
 */
object SampleWeatherData {
    /**
     * One shared instance. Every caller gets the same object, so changes made through one caller are
     * seen by all others.
     */
    // The header holds the key "LONDON", the display name "London" in H5 typography, and a toggle
    // set to Fahrenheit with its flag false. The list holds one CurrentWeather row (id "1") and
    // then five ForecastWeather rows (ids "2" to "6"). Row ids are unique strings. Every
    // temperature reads "50 F" whatever the toggle shows.
    val sampleWeather: WeatherLocationDetailScreenData =
        WeatherLocationDetailScreenData(
            LocationDetailHeader(
                "LONDON",
                TextItemViewData(text = "London", typography = Typography.H5),
                TemperatureToggle("F", false, ToggleTemperature("F", TemperatureType.FAHRENHEIT)),
            ),
            listOf<WeatherLocationDetailDisplayItem>(
                CurrentWeather("1", TextItemViewData(text = "50 F"), "https://picsum.photos/id/25/200/300"),
                ForecastWeather("2", TextItemViewData(text = "Sunday"), TextItemViewData(text = "50 F"), ""),
                ForecastWeather("3", TextItemViewData(text = "Monday"), TextItemViewData(text = "50 F"), ""),
                ForecastWeather("4", TextItemViewData(text = "Tuesday"), TextItemViewData(text = "50 F"), ""),
                ForecastWeather("5", TextItemViewData(text = "Thursday"), TextItemViewData(text = "50 F"), ""),
                ForecastWeather("6", TextItemViewData(text = "Friday"), TextItemViewData(text = "50 F"), ""),
            ),
        )
}
