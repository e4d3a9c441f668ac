/*
 * Bundles a city name with the repository used to fetch weather for it.
 */
package com.welbezo.domain.weather.operator

import com.welbezo.broker.weather.WeatherRepository

class CityWeatherRequest(
    val city: String,
    val dataSource: WeatherRepository,
)
