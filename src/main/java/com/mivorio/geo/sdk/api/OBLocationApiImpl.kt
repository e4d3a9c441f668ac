/*
 * Sends both calls as POST requests to the location service on the IO dispatcher, through the
 * shared HTTP client resolved from the kodein container, with URLs built from ApiConfig.baseUrl.
 * Each call decodes the response body into its DTO type.
 */
package com.mivorio.geo.sdk.api

import com.mivorio.geo.sdk.api.transport.LocationCheckRequestDTO
import com.mivorio.geo.sdk.api.transport.LocationCheckResponseDTO
import com.mivorio.geo.sdk.api.transport.ServiceProviderCredentialsResponseDTO
import com.mivorio.geo.sdk.di.kodein
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.instance

internal class OBLocationApiImpl : OBLocationApi {

    /**
     * Resolved lazily from kodein on first access, so the Api binding must be registered before
     * either call runs.
     */
    private val api: Api by kodein.instance()

    override suspend fun checkLocation(
        locationCheckRequest: LocationCheckRequestDTO
    ): LocationCheckResponseDTO {
        // withContext runs the request off the caller's dispatcher and rethrows any request or
        // decoding exception to the caller.
        return withContext(Dispatchers.IO) {
            api.client.request {
                url(ApiConfig.baseUrl + "/geoposition/checks")
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
                // The payload is sent with the body type of Any
                setBody<Any>(locationCheckRequest)
            }.body<LocationCheckResponseDTO>()
        }
    }

    override suspend fun getServiceProviderCredentials(): ServiceProviderCredentialsResponseDTO {
        return withContext(Dispatchers.IO) {
            // No payload: the request is sent without a body
            api.client.request {
                url(ApiConfig.baseUrl + "/v2/aws/credentials")
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
            }.body<ServiceProviderCredentialsResponseDTO>()
        }
    }

}
