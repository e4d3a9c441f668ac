package com.welbezo.shared.core.api

import com.welbezo.shared.core.logging.HttpLogLevel
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout

/**
 * Android HTTP client factory: builds an OkHttp-backed Ktor client on top of the
 * shared [HttpClientFactory.installCommon] baseline and adds Datadog tracing.
 */
class AndroidHttpClientFactory : HttpClientFactory {
    /**
     * Builds a new client on every call; each one holds its own OkHttp engine.
     */
    override fun createHttpClient(logLevel: HttpLogLevel): HttpClient {
        // Both Datadog interceptors are scoped to these hosts; requests to other hosts are not
        // traced.
        val hosts = listOf("sportsbook.example", "wagering.example")
        return HttpClient(OkHttp) {
            installCommon(logLevel)
            install(HttpTimeout)
            engine {
                config {
                    followRedirects(true)
                    retryOnConnectionFailure(true)
                    // Datadog resource tracking and distributed tracing for the listed hosts
                    addInterceptor(DatadogInterceptor.Builder(hosts).build())
                    // Network interceptor runs once per network attempt, including redirects and
                    // retries.
                    addNetworkInterceptor(TracingInterceptor.Builder(hosts).build())
                    eventListenerFactory(DatadogEventListener.Factory())
                }
            }
        }
    }
}
