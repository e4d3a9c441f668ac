package com.welbezo.shared.core.config

import com.welbezo.shared.core.NativeExtensionsAndroid
import kotlinx.serialization.Serializable
import org.koin.mp.KoinPlatformTools

/**
 * Central configuration for the application.
 *
 * This is a class (not object) which allows for dependency injection;
 * the shared instance is resolved through Koin.
 *
 * Features:
 * - Centralized configuration for dev/prod modes
 * - Mutable properties that can be updated at runtime
 * - Available globally via Koin injection or AppConfig.get()
 *
 * Usage:
 * ```
 * // Via companion object
 * AppConfig.get().appVersion = "1.2.3"
 * val appVersion = AppConfig.get().appVersion
 *
 * // Via Koin injection
 * val appConfig: AppConfig by inject()
 * appConfig.appVersion = "1.2.3"
 * ```
 */
@Serializable
class AppConfig(){
    // Core configuration properties
    var isDevMode: Boolean = false
    var appVersion: String = ""
    var environment: AppConfigEnvironment = AppConfigEnvironment.DEV
    var deviceContext: String = ""
    var bundleId: String = ""
    /**
     * Fixed at construction. Checks run in order, so a target matching none of them falls through
     * to "android".
     */
    val platform: String = when {
        NativeExtensionsAndroid.isIos() -> "ios"
        NativeExtensionsAndroid.isJvm() -> "Jvm"
        NativeExtensionsAndroid.isJs() -> "web"
        else -> "android"
    }
    var kloakModeEnabled: Boolean = false
    /**
     * Null means no override. AppConfigLocalDelegate sets it, and each set replaces the previous
     * value.
     */
    var localIpOverride: String? = null

    /**
     * Computed on every read and has no backing field, so serialization neither writes nor
     * restores it.
     */
    val isCasino: Boolean get() = NativeExtensionsAndroid.isCasino()


    companion object {
        /**
         * Gets the shared instance via Koin injection.
         * This provides centralized access to all configuration values.
         */
        fun get(): AppConfig {
            // Fails if Koin has not been started or no AppConfig is registered.
            val koin = KoinPlatformTools.defaultContext().get()
            return koin.get<AppConfig>()
        }
    }
}
