package com.welbezo.feature.weather.providers

import coil.compose.d
import com.welbezo.domain.weather.models.WeatherSearchQueryUpdate
import com.welbezo.domain.weather.operator.CityWeatherRequest
import com.welbezo.domain.weather.operator.WeatherCombineCollector
import com.welbezo.domain.weather.operator.WeatherSearchFlow
import com.welbezo.feature.weather.models.WeatherLocationDetailData
import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData
import com.welbezo.feature.weather.models.WeatherSearchScreenData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * The details screen's view state: the city's current weather and forecast, shown in the unit the
 * unit repository holds. A unit change rebuilds the screen data from the last result.
 */
@Suppress("UNCHECKED_CAST")
fun WeatherDetailProvider.mapWeatherDetailViewState(
    operator: CityWeatherRequest,
): Flow<ViewState<WeatherLocationDetailScreenData, Unit>> =
    flow<LoadedResult<*>> { WeatherCombineCollector(operator)(this) }
        .map { result -> result as LoadedResult<WeatherLocationDetailData> }
        .combine(weatherDomainActions.weatherLocationRepository.unitFlow, ::weatherUnitPairing)
        .transform(WeatherDetailCollector()::invoke)
        .map(::weatherDetailViewState)

/**
 * The search screen's view state: one row per city found, with the city and country lines and the
 * click that opens its details.
 */
@Suppress("UNCHECKED_CAST")
fun WeatherProviderSupport.mapWeatherForecastViewState(
    operator: WeatherSearchFlow,
): Flow<ViewState<WeatherSearchScreenData, Unit>> =
    operator.weatherFlow.map { result ->
        // coil.compose.d(17) builds the screen data from the query update.
        (result as LoadedResult<WeatherSearchQueryUpdate>).toViewState({ }) { update ->
            d(17).invoke(update) as WeatherSearchScreenData
        }
    }
