/*
 * Forecast holder whose day list is typed List<Nothing>, so it can hold no entries.
 */
package com.welbezo.domain.weather.models

data class ForecastData(
    val days: List<Nothing> = emptyList()
)
