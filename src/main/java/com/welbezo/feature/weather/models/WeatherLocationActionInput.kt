package com.welbezo.feature.weather.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Without an argument, type defaults to "ToggleTemperature". It is not encoded: the class
 * discriminator already names the subclass.
 */
@Serializable
sealed class WeatherLocationActionInput(@Transient private val type: String = "ToggleTemperature")
