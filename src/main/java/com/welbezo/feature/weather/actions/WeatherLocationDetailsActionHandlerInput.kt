/*
 * Holds the screen's action consumer, a lambda that runs with a WeatherDetailAction as its
 * receiver.
 */
package com.welbezo.feature.weather.actions

data class WeatherLocationDetailsActionHandlerInput(
    val consumer: (WeatherDetailAction.() -> Unit),
)
