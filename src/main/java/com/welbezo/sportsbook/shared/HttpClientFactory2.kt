package com.welbezo.sportsbook.shared

import co.touchlab.kermit.Logger
import com.datadog.android.trace.TracingHeaderType
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

// Hosts and the Datadog tracing header types used for them.
val tracedDomains: Map<String, Set<TracingHeaderType>> = mapOf(
    "sportsbook-one.example" to setOf(TracingHeaderType.DATADOG, TracingHeaderType.TRACECONTEXT),
    "sportsbook-two.example" to setOf(TracingHeaderType.DATADOG, TracingHeaderType.TRACECONTEXT)
)

/**
 * Creates a configured [HttpClient].
 *
 * @param logger Kermit logger instance for SDK logging
 * @param engine ngin to be leveraged by Ktor
 * @param logBodies Passed to the JSON content negotiation setup
 * @param expectSuccess Whether to throw exceptions on non-2xx responses
 * @return Configured HttpClient instance
 */
fun createHttpClient(
    logger: Logger,
    engine: HttpClientEngine,
    logBodies: Boolean = true,
    expectSuccess: Boolean = false
): HttpClient {
    // The 30_000 ms timeout is fixed here for request, connect and socket; callers cannot change
    // it.
    val httpClient =
        HttpClient(
            engine,
            HttpClientConfigurer(
                expectSuccess = expectSuccess,
                logBodies = logBodies,
                logger = logger,
                timeoutMillis = 30_000
            )
        )
    return httpClient
}

/**
 * Create OkHttp engine for Android.
 * Supports HTTP/2 and connection pooling by default.
 */
fun createOkHttpEngine(): HttpClientEngine =
    OkHttp.create {
        // OkHttp then retries some connection failures itself, so one call may try more than one
        // connection before an error reaches Ktor.
        config {
            // Connection settings
            retryOnConnectionFailure(true)
        }
    }

/**
 * The two factory functions above under the name that callers compiled against.
 */
object HttpClientFactory2 {
    fun createHttpClient(
        logger: Logger,
        engine: HttpClientEngine,
        logBodies: Boolean = true,
        expectSuccess: Boolean = false
    ): HttpClient = com.welbezo.sportsbook.shared.createHttpClient(logger, engine, logBodies, expectSuccess)

    fun createOkHttpEngine(): HttpClientEngine = com.welbezo.sportsbook.shared.createOkHttpEngine()
}
