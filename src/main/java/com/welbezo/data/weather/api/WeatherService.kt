package com.welbezo.data.weather.api

import com.welbezo.data.weather.models.WeatherCurrentResponse
import com.welbezo.data.weather.models.WeatherLocationResponse
import com.welbezo.shared.core.DataResult

/**
 * The weather API's calls. It is the [ApiMarker] the weather module registers, so the repository
 * can reach the calls through that type.
 */
interface WeatherService : ApiMarker {
    suspend fun fetchCurrentWeather(locationName: String): DataResult<WeatherCurrentResponse, Unit>

    suspend fun fetchForecast(locationName: String): DataResult<WeatherCurrentResponse, Unit>

    suspend fun searchLocations(query: String): DataResult<List<WeatherLocationResponse>, Unit>
}
