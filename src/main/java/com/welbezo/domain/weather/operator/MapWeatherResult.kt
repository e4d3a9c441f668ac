/*
 * Converts a city lookup result into search-list updates for a flow collector: a loaded city list
 * becomes a WeatherSearchQueryUpdate, and the other states are emitted again with the update type.
 */
package com.welbezo.domain.weather.operator

import com.welbezo.domain.weather.models.CitiesData
import com.welbezo.domain.weather.models.WeatherSearchItem
import com.welbezo.domain.weather.models.WeatherSearchQueryUpdate
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * emitLoading decides whether Loading inputs are passed on or dropped.
 */
class MapWeatherResult(val emitLoading: Boolean) {
    suspend operator fun invoke(collector: FlowCollector<LoadedResult<*>>, result: LoadedResult<*>) {
        when(result) {
            is LoadedResult.Loaded -> (result.data as CitiesData)
                .run {
                    collector.emit(
                        cities.map {
                            WeatherSearchItem(
                                id = "${it.id}",
                                name = it.name,
                                country = it.country
                            )
                        }.toCollection(ArrayList()).let(::WeatherSearchQueryUpdate).asLoadedResult()
                    )
                }
            is LoadedResult.Unavailable -> collector.emit(LoadedResult.Unavailable<WeatherSearchQueryUpdate>())
            is LoadedResult.Error -> collector.emit(LoadedResult.Error<WeatherSearchQueryUpdate>())
            is LoadedResult.Loading -> if (emitLoading)
                // With emitLoading false, a Loading input sends nothing to the collector.
                collector.emit(LoadedResult.Loading<WeatherSearchQueryUpdate>())
        }
    }
}
