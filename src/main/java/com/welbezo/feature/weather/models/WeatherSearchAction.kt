package com.welbezo.feature.weather.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Without an argument, type defaults to "Navigation". It is not encoded: the class discriminator
 * already names the subclass.
 */
@Serializable
sealed class WeatherSearchAction(@Transient private val type: String = "Navigation")
