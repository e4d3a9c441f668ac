package com.welbezo.domain.weather.operator

import com.welbezo.domain.weather.models.CurrentWeatherData
import com.welbezo.domain.weather.models.ForecastData
import com.welbezo.feature.weather.models.WeatherLocationDetailData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a current and forecast pair into a Loading emission, then a loaded detail result, or Error
 * when either has no value.
 */
class EmitWeatherLoaded {
    
    suspend operator fun invoke(
        collector: FlowCollector<LoadedResult<*>>,
        results: Pair<DataResult<CurrentWeatherData, Unit>, DataResult<ForecastData, Unit>>,
    ) {
        // emit the loading state first
       collector.emit(LoadedResult.Loading<WeatherLocationDetailData>())
        
        // attempt to zip results together and emit them
        with(results) {
            // If either result has no value, Error follows Loading.
            val current = first.getOrNull() ?: return collector.emit(LoadedResult.Error<WeatherLocationDetailData>())
            val forecast = second.getOrNull() ?: return collector.emit(LoadedResult.Error<WeatherLocationDetailData>())
            collector.emit(WeatherLocationDetailData(current, forecast).asLoadedResult())
        }
    }
}
