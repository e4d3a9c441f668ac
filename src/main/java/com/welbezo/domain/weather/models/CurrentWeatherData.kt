/*
 * Current temperature in both Fahrenheit and Celsius, tied to its city.
 */
package com.welbezo.domain.weather.models

data class CurrentWeatherData(
    val tempF: Double,
    val tempC: Double,
    val city: CityItemData
)
