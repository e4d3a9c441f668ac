/*
 * Serializable search input that wraps the search item the user clicked.
 */
package com.welbezo.feature.weather.models

import com.welbezo.domain.weather.models.WeatherSearchItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.feature.weather.models.WeatherSearchActionInput.SearchResultClicked")
data class SearchResultClicked(
    val data: WeatherSearchItem
): WeatherSearchActionInput()
