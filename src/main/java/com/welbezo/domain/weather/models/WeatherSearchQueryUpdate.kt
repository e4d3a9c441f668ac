/*
 * Carries the search results of one query update in a mutable list.
 */
package com.welbezo.domain.weather.models

data class WeatherSearchQueryUpdate(
    val results: ArrayList<WeatherSearchItem>
)
