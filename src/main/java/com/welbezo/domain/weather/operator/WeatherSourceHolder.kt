/*
 * Holds a weather repository so it can be passed on as one value.
 */
package com.welbezo.domain.weather.operator

import com.welbezo.broker.weather.WeatherRepository

class WeatherSourceHolder(val dataSource: WeatherRepository)
