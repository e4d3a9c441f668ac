/*
 * Bundles a loaded detail result with the selected temperature unit into the pair that
 * WeatherDetailCollector destructures; neither value is inspected here.
 */
package com.welbezo.feature.weather.providers

import com.welbezo.domain.weather.repo.TemperatureUnit
import com.welbezo.feature.weather.models.WeatherLocationDetailData
import com.welbezo.shared.core.LoadedResult

fun weatherUnitPairing(
    data: LoadedResult<WeatherLocationDetailData>,
    type: TemperatureUnit
): Pair<LoadedResult<WeatherLocationDetailData>, TemperatureUnit> = Pair(data, type)
