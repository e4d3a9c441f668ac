/*
 * Plain holder that pairs domain current weather data with forecast data; it is not marked
 * @Serializable.
 */
package com.welbezo.feature.weather.models

import com.welbezo.domain.weather.models.CurrentWeatherData
import com.welbezo.domain.weather.models.ForecastData

data class WeatherLocationDetailData(
    val currentWeatherData: CurrentWeatherData,
    val forecastData: ForecastData
)
