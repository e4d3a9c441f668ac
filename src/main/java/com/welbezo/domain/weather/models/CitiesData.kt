/*
 * Wraps a list of cities whose ArrayList can still change after construction.
 */
package com.welbezo.domain.weather.models

data class CitiesData(
    val cities: ArrayList<CityItemData>
)
