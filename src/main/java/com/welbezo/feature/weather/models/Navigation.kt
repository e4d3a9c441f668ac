/*
 * Serializable search action carrying the detail-screen arguments to navigate to.
 */
package com.welbezo.feature.weather.models

import kotlinx.serialization.Serializable

@Serializable
data class Navigation(
    val destination: WeatherLocationDetailsArgs
): WeatherSearchAction()
