/*
 * Holds three collaborators for the weather detail feature as public read-only properties and
 * defines no behaviour itself.
 */
package com.welbezo.feature.weather.providers

import com.welbezo.domain.weather.actions.WeatherActions

class WeatherDetailProvider(
    val locationDetailHeaderCreator: WeatherProviderUtils,
    val weatherLocationDisplayItemCreator: WeatherProviderRegistry,
    val weatherDomainActions: WeatherActions
)
