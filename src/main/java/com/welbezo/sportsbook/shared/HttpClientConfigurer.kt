package com.welbezo.sportsbook.shared

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Configures an [HttpClient] with standard interceptors and timeouts.
 *
 * Handles:
 * - JSON content negotiation
 * - Logging plugin with delegation to kermit logger
 * - Default timeout settings
 */
class HttpClientConfigurer(
    val expectSuccess: Boolean,
    val logBodies: Boolean,
    val logger: Logger,
    val timeoutMillis: Long,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        with(config) {
            // Expect success checking
            expectSuccess = this@HttpClientConfigurer.expectSuccess

            // JSON content negotiation
            install(ContentNegotiation) {
                // prettyPrint changes only JSON this client writes, such as request bodies, not
                // how responses are parsed.
                json(Json { prettyPrint = this@HttpClientConfigurer.logBodies })
            }

            // Logging with kermit delegation
            install(Logging) {
                // Inside this block a bare logger is the plugin's own property, so the
                // constructor's logger needs the qualified receiver.
                logger = KermitLoggerDelegate(this@HttpClientConfigurer.logger)
            }

            // Default timeout settings
            install(HttpTimeout) {
                // One value caps all three phases; with 30_000 the whole request fails after 30 s
                // even if each read is quick.
                requestTimeoutMillis = this@HttpClientConfigurer.timeoutMillis
                connectTimeoutMillis = this@HttpClientConfigurer.timeoutMillis
                socketTimeoutMillis = this@HttpClientConfigurer.timeoutMillis
            }
        }
    }
}
