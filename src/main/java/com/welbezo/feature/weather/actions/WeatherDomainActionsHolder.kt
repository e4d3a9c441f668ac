/*
 * Wraps a WeatherActions instance so it can be handed over as one constructor dependency.
 */
package com.welbezo.feature.weather.actions

import com.welbezo.domain.weather.actions.WeatherActions

class WeatherDomainActionsHolder(
    val weatherDomainActions: WeatherActions,
)
