/*
 * Describes one city by its numeric id, name, region and country.
 */
package com.welbezo.domain.weather.models

data class CityItemData(
    val id: Long,
    val name: String,
    val region: String,
    val country: String
)
