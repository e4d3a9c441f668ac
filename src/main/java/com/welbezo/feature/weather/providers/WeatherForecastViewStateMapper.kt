/*
 * Converts a search query update result into a view state the same way as the detail mapper, with
 * Unit in the second slot and the data unchanged. It then emits that view state into the given
 * flow collector, once per call.
 */
package com.welbezo.feature.weather.providers

import com.welbezo.domain.weather.models.WeatherSearchQueryUpdate
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.FlowCollector

class WeatherForecastViewStateMapper() {
    suspend operator fun invoke(
        collector: FlowCollector<ViewState<WeatherSearchQueryUpdate, Unit>>,
        loadResult: LoadedResult<WeatherSearchQueryUpdate>,
    ) = loadResult
        .toViewState({ }) { it }
        .let { collector.emit(it) }
}
