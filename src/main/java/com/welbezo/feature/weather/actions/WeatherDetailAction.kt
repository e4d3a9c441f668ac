package com.welbezo.feature.weather.actions

/**
 * What the location details screen's action handler hands to its consumer. The details screen
 * handles its own inputs (the temperature toggle) and sends nothing out.
 */
sealed class WeatherDetailAction
