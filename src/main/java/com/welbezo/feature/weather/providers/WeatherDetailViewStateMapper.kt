/*
 * Converts a loaded detail screen result into a view state, using an empty lambda for the Unit
 * slot and an identity lambda for the data.
 */
package com.welbezo.feature.weather.providers

import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState

fun weatherDetailViewState(loadResult: LoadedResult<WeatherLocationDetailScreenData>): ViewState<WeatherLocationDetailScreenData, Unit> =
    loadResult.toViewState({ }) { it }
