/*
 * Builds the Ktor client for location-service calls and a generic request helper on top of it.
 * When an Api is constructed, it takes device and SDK descriptors from the Kodein container and
 * truncates them. It then configures the client with JSON content negotiation, a response
 * validator, and default headers that carry the access key and those descriptors.
 * mivoRioLocationSvcRequest sends to ApiConfig.baseUrl plus a path and decodes the body, and
 * non-2xx responses surface as OBLocationApiException.
 */
package com.mivorio.geo.sdk.api

import com.mivorio.geo.sdk.DeviceInformation
import com.mivorio.geo.sdk.MivoRioSDK
import com.mivorio.geo.sdk.api.transport.OBErrorDTO
import com.mivorio.geo.sdk.di.kodein

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import org.kodein.di.instance

internal class Api {

    private val deviceFingerPrints: DeviceInformation by kodein.instance<DeviceInformation>()
    private val httpClientEngine: HttpClientEngine by kodein.instance<HttpClientEngine>()
    private val mivoRioSDK: MivoRioSDK by kodein.instance<MivoRioSDK>()
    /**
     * Descriptors are cut to fixed lengths before they become headers, so a 60-character model
     * name keeps only its first 50 characters.
     */
    private val osName: String =
        deviceFingerPrints.getOSName().take(20)
    private val osVersion: String =
        deviceFingerPrints.getOSVersion().take(20)
    private val sdkName: String =
        deviceFingerPrints.getSDKName().take(50)
    private val sdkVersion: String =
        deviceFingerPrints.getSDKVersion().take(20)
    private val deviceBrand: String =
        deviceFingerPrints.getDeviceBrand().take(50)
    private val deviceModel: String =
        deviceFingerPrints.getDeviceModel().take(50)

    /**
     * The config lambda is given this Api so that the default headers can read its descriptors and
     * its SDK's access key.
     */
    val client: HttpClient = HttpClient(httpClientEngine) {
        configureHttpClient(this@Api)(this)
    }

    companion object {
         private fun configureHttpClient(api: Api) = { config: HttpClientConfig<*> ->

             config.install(ContentNegotiation) {
                 configureContentNegotiation()
             }

             config.HttpResponseValidator {
                 configureResponseValidation()
             }

             config.defaultRequest {
                 configureDefaultRequestHeaders(api)
             }
         }

        internal fun ContentNegotiationConfig.configureContentNegotiation() {
            json(Json { configureJson() })
        }

        /**
         * Unknown response fields are skipped instead of failing decoding, and properties that
         * still hold their defaults are written into request bodies.
         */
        internal fun JsonBuilder.configureJson() {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        /**
         * Ktor applies this block to each outgoing request, so the access key is fetched from the
         * SDK on every request rather than once.
         */
        private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequestHeaders(api: Api) {
            contentType(ContentType.Application.Json)
            headers.append("Authorization", api.mivoRioSDK.getAccessKey())
            api.osName.let { headers.append("x-ob-os-name", it) }
            headers.append("x-ob-os-version", api.osVersion)
            headers.append("x-ob-sdk-name", api.sdkName)
            headers.append("x-ob-sdk-version", api.sdkVersion)
            headers.append("x-ob-device-brand", api.deviceBrand)
            headers.append("x-ob-device-model", api.deviceModel)
        }

        internal fun HttpCallValidatorConfig.configureResponseValidation() {
            validateResponse { response ->
                val statusCode = response.status.value
                // Any 2xx status passes untouched: 204 returns here, while 404 goes on to error
                // parsing.
                if (statusCode in 200..299) {
                    return@validateResponse
                }

                // The error body is decoded as OBErrorDTO; if the JSON doesn't fit or no converter
                // handles its content type, the status description such as "Not Found" and the raw
                // body text are used instead.
                val errorDto = try {
                    response.body<OBErrorDTO>()
                } catch (ex: io.ktor.serialization.JsonConvertException) {
                    throw OBLocationApiException(HttpStatusCode.fromValue(statusCode).description, response.bodyAsText())
                } catch (ex: NoTransformationFoundException) {
                    throw OBLocationApiException(HttpStatusCode.fromValue(statusCode).description, response.bodyAsText())
                }

                throw OBLocationApiException(errorDto.errorCode, errorDto.errorDescription)
            }
        }
    }

    /**
     * The function is inline and reified so that body<T>() knows T at runtime. The call runs on
     * Dispatchers.IO, a null payload sends no body, and the validator above throws before decoding
     * when the status is not 2xx.
     */
    suspend inline fun <reified T> mivoRioLocationSvcRequest(httpMethod: HttpMethod, path: String, payload: Any? = null): T {
        return withContext(Dispatchers.IO) {
            client.request(ApiConfig.baseUrl + path) {
                contentType(ContentType.Application.Json)
                method = httpMethod
                payload?.let {
                    when (it) {
                        is OutgoingContent -> setBody(it)
                        else -> setBody(it)
                    }
                }
            }.body<T>()
        }
    }
}
