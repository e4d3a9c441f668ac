/*
 * Serializable argument holding one key; Navigation carries it as its destination.
 */
package com.welbezo.feature.weather.models

import kotlinx.serialization.Serializable

@Serializable
data class WeatherLocationDetailsArgs(
    val key: String
)
