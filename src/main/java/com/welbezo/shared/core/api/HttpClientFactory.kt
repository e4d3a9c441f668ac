/*
 * Defines how HTTP clients are created and supplies installCommon, a shared setup for any engine
 * configuration. It installs JSON content negotiation, console logging at the given level, and a
 * User-Agent header that names the app version and platform.
 */
package com.welbezo.shared.core.api

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.HttpLogLevel
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

interface HttpClientFactory {
    fun createHttpClient(logLevel: HttpLogLevel): HttpClient

    fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installCommon(
        logLevel: HttpLogLevel,
    ) {
        install(ContentNegotiation) {
            json(
                json = Json {
                    // Fields in a response that the target type lacks are skipped instead of
                    // failing decoding.
                    ignoreUnknownKeys = true
                }
            )
        }
        install(Logging) {
            val httpLogLevel = logLevel.toKtorLogLevel()
            level = httpLogLevel
            logger = object : Logger {
                override fun log(message: String) {
                    // All log output goes to standard output.
                    println(message)
                }
            }
        }
        // Falls back to "Unknown" when the version is empty or the AppConfig lookup throws
        // anything.
        val appVersion = try {
            GlobalContext.get().get<AppConfig>().appVersion.ifEmpty { "Unknown" }
        } catch (e: Throwable) {
            "Unknown"
        }
        // The checks run in order and the first true one wins, so a platform matching several
        // checks gets the earliest name.
        val platformName = when {
            NativeExtensionsAndroid.isIos() -> "iOS"
            NativeExtensionsAndroid.isAndroidPlatform() -> "Android"
            NativeExtensionsAndroid.isJvm() -> "JVM"
            NativeExtensionsAndroid.isJs() -> "JS"
            else -> "Unknown"
        }
        install(UserAgent) {
            // For example, on Android with version v the header reads "ExampleSportsApplication/v
            // (Android)".
            agent = "ExampleSportsApplication/$appVersion ($platformName)"
        }
    }
}
