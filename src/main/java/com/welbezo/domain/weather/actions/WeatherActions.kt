/*
 * Holds three weather collaborators, a WeatherSourceOwner, a WeatherSourceHolder and a
 * WeatherUnitRepository, as read-only properties set once at construction.
 */
package com.welbezo.domain.weather.actions

import com.welbezo.domain.weather.operator.WeatherSourceHolder
import com.welbezo.domain.weather.operator.WeatherSourceOwner
import com.welbezo.domain.weather.repo.WeatherUnitRepository

class WeatherActions(
    val weatherSearchDomainOperatorFactory: WeatherSourceOwner,
    val weatherLocationDetailsOperatorFactory: WeatherSourceHolder,
    val weatherLocationRepository: WeatherUnitRepository,
)
