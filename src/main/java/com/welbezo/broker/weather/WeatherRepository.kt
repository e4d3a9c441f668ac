/*
 * Turns weather API responses into domain models: current weather with its city, a forecast result
 * and cities from a location search. Each method casts the injected ApiMarker to WeatherApi, so it
 * must be one.
 */
package com.welbezo.broker.weather

import com.welbezo.data.weather.api.ApiMarker
import com.welbezo.data.weather.api.WeatherApi
import com.welbezo.domain.weather.models.CitiesData
import com.welbezo.domain.weather.models.CityItemData
import com.welbezo.domain.weather.models.CurrentWeatherData
import com.welbezo.domain.weather.models.ForecastData
import com.welbezo.shared.core.mapSuccess
import kotlin.random.Random

class WeatherRepository(private val weatherApi: ApiMarker) {

    /**
     * Maps the current-weather response to both temperatures plus the response's location as a
     * city item.
     */
    suspend fun fetchWeather(cityName: String) = (weatherApi as WeatherApi).fetchCurrentWeather(cityName).mapSuccess { data ->
        CurrentWeatherData(
            tempF = data.current.tempF,
            tempC = data.current.tempC,
            city = data.location.let {
                // A location without an id gets a random Long, so the same city can get a
                // different id on each call.
                CityItemData(
                    id = it.id ?: Random.nextLong(),
                    name = it.name,
                    region = it.region,
                    country = it.country
                )
            }
        )
    }

    /**
     * Ignores the forecast response body: every success becomes a ForecastData with an empty list.
     */
    suspend fun fetchAlerts(cityName: String) = (weatherApi as WeatherApi).fetchForecast(cityName).mapSuccess {
        ForecastData(listOf())
    }

    /**
     * Searches locations by the given name and collects every match into an ArrayList of city
     * items.
     */
    suspend fun fetchForecasts(cityName: String) = (weatherApi as WeatherApi).searchLocations(cityName).mapSuccess { data ->
        CitiesData(data.map {
            CityItemData(
                id = it.id ?: Random.nextLong(),
                name = it.name,
                region = it.region,
                country = it.country
            )
        }.toCollection(ArrayList()))
    }

}
