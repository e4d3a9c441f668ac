/*
 * Turns a typed address query into a list of formatted addresses using the Google Places web API.
 * searchAddresses first asks the autocomplete endpoint for predictions, limited to addresses. It
 * then calls the details endpoint once for each prediction's place_id and maps each result to its
 * formatted address. The API key is sent with every call as a query parameter.
 */
package com.welbezo.sportsbook.shared.network

import co.touchlab.kermit.Logger
import com.welbezo.sportsbook.android.DeviceInfo
import com.welbezo.sportsbook.shared.HttpClientFactory2
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.models.SearchDetail
import com.welbezo.sportsbook.shared.models.SearchPrediction
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import org.koin.core.component.KoinComponent

class PlacesSearchService(
    private val logger: Logger,
    config: EnvironmentConfig,
    deviceInfo: DeviceInfo
) : KoinComponent {
    private val httpClient =
        HttpClientFactory2.createHttpClient(
            logger = logger,
            engine = HttpClientFactory2.createOkHttpEngine(),
            logBodies = true
        )


    suspend fun searchAddresses(searchQuery: String, apiKey: String): List<String> {
        logger.d("Fetching searched map predictions from network")

        val searchPredictionResponse: HttpStatement =
            httpClient.prepareGet("https://maps.googleapis.com/maps/api/place/autocomplete/json") {
                parameter("key", apiKey)
                parameter("types", "address")
                parameter("input", searchQuery)
            }
        val searchPredictions: SearchPrediction = searchPredictionResponse.execute().body()
        val predictions = searchPredictions.predictions

        // One details request per prediction to resolve its formatted address
        val list = mutableListOf<SearchDetail>()
        // The details requests run one after another, so there is one call plus one per
        // prediction. With no predictions, only the autocomplete call is made and the result is
        // empty.
        predictions.forEach {
            val searchDetailResponse: HttpStatement =
                httpClient.prepareGet("https://maps.googleapis.com/maps/api/place/details/json") {
                    parameter("key", apiKey)
                    parameter("place_id", it.place_id)
                }
            val searchDetail: SearchDetail = searchDetailResponse.execute().body()
            list.add(searchDetail)

        }
        // The output keeps the order of the predictions, so three predictions give three addresses
        // in the same order.
        return list.map { it.result.formattedAddress }

    }
}
