package com.welbezo.domain.weather.operator

import com.welbezo.broker.weather.WeatherRepository
import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest

/**
 * A query is fetched only after 300 ms with no newer query, and transformLatest cancels superseded
 * fetches.
 */
class WeatherSearchFlow(val dataSource:WeatherRepository) {
    
    // source flow that receives the user's city queries
    val queryFlow = sharedFlow(0, "")

    // helper flow to transform and emit LoadedResult
    val weatherFlow =
        queryFlow
        .debounce(timeoutMillis = 300)
        .transformLatest(FetchWeatherByCity(dataSource)::invoke)
        .transformLatest(MapWeatherResult(emitLoading = false)::invoke)
}
