/*
 * Turns a detail result and a temperature unit into screen data and emits it into a flow
 * collector.
 */
package com.welbezo.feature.weather.providers

import com.welbezo.domain.weather.repo.TemperatureUnit
import com.welbezo.feature.weather.models.WeatherLocationDetailData
import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.mapLoaded
import kotlinx.coroutines.flow.FlowCollector

class WeatherDetailCollector(

) {
    /**
     * Destructures the pair, converts the detail result via mapLoaded with
     * locationDetailScreenData and the paired unit, and emits exactly one value per call.
     */
    suspend operator fun invoke(
        collector: FlowCollector<LoadedResult<WeatherLocationDetailScreenData>>,
        data: Pair<LoadedResult<WeatherLocationDetailData>, TemperatureUnit>
    ) = data.let { (detailData, tempType) ->
        collector.emit(detailData.mapLoaded { locationDetailScreenData(it, tempType) })
    }
}
