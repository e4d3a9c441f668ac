/*
 * Pairs a current-weather result with a forecast result, unchanged and in that order, so that
 * combine can pass both to one later step.
 */
package com.welbezo.domain.weather.operator

import com.welbezo.domain.weather.models.CurrentWeatherData
import com.welbezo.domain.weather.models.ForecastData
import com.welbezo.shared.core.DataResult

class ResultPairCombiner {
    suspend operator fun invoke(
        result1: DataResult<CurrentWeatherData, Unit>,
        result2: DataResult<ForecastData, Unit>,
    ): Pair<DataResult<CurrentWeatherData, Unit>, DataResult<ForecastData, Unit>> = result1 to result2
}
