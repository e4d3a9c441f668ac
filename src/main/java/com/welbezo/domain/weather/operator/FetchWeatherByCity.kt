/*
 * Fetches forecasts for a name from the repository and emits the converted outcome to the
 * collector.
 */
package com.welbezo.domain.weather.operator

import com.welbezo.broker.weather.WeatherRepository
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.toLoadedResult
import kotlinx.coroutines.flow.FlowCollector

class FetchWeatherByCity(val dataSource: WeatherRepository) {
    
    suspend operator fun invoke(collector: FlowCollector<LoadedResult<*>>, name: String) {
        // One emission per call, with no Loading state before it.
        collector.emit(dataSource.fetchForecasts(name).toLoadedResult())
    }
}
