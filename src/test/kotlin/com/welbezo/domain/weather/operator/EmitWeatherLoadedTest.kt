/*
 * Checks that EmitWeatherLoaded treats the whole load as failed when current weather fails, even
 * though the forecast succeeded. The operator receives a FlowCollector that records every value it
 * emits, and the test checks the first and last values.
 */
package com.welbezo.domain.weather.operator

import com.welbezo.domain.weather.models.CurrentWeatherData
import com.welbezo.domain.weather.models.ForecastData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

class EmitWeatherLoadedTest {
    @Test
    fun aFailedCurrentWeatherFetchEndsInAnError() = runBlocking {
        val emitted = mutableListOf<LoadedResult<*>>()
        EmitWeatherLoaded()(
            FlowCollector { emitted += it },
            DataResult.Error<CurrentWeatherData, Unit>(Unit) to DataResult.Success<ForecastData, Unit>(ForecastData()),
        )
        // Passing the list as the message prints every emission if the first or last value is
        // wrong.
        assertTrue(emitted.toString(), emitted.first() is LoadedResult.Loading && emitted.last() is LoadedResult.Error)
    }
}
