/*
 * Turns the city's two fetch results into flows and pairs their latest values. EmitWeatherLoaded
 * then turns each pair into Loading followed by a result, and the collector receives it all.
 */
package com.welbezo.domain.weather.operator

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.FlowCollector
import com.welbezo.shared.core.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class WeatherCombineCollector(val request: CityWeatherRequest) {
    
    suspend operator fun invoke(collector: FlowCollector<LoadedResult<*>>) {
    
        val weatherFlow =
            request.dataSource
                .fetchWeather(request.city)
                .asFlow()
        
        val alertFlow =
            request.dataSource
                .fetchAlerts(request.city)
                .asFlow()
        
        // Pairs come only once both flows have emitted. A newer pair cancels the unfinished
        // emissions for the older one.
        combine(
            flow = weatherFlow,
            flow2 = alertFlow,
            transform = ResultPairCombiner()::invoke,
        ).transformLatest(EmitWeatherLoaded()::invoke)?.also {
            collector.emitAll(it)
        }
    }
}
