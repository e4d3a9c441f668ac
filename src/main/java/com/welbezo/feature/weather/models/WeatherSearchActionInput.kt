/*
 * Sealed serializable base of the search screen's inputs, such as SearchResultClicked.
 */
package com.welbezo.feature.weather.models

import kotlinx.serialization.Serializable

@Serializable
sealed class WeatherSearchActionInput
