package com.welbezo.sportsbook.shared.sdk

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.LogLevelStore
import org.koin.core.Koin

/**
 * Hands the app's initialization data to the shared library: the registered [AppConfig] takes its
 * values, and every API configuration switches to the matching environment.
 */
fun Koin.initializeSdk(data: InitializationData) {
    val appConfig = get<AppConfig>()
    // DEV_NEW has no configuration of its own and runs against DEV.
    appConfig.environment = when (data.environment) {
        SdkEnvironment.DEV, SdkEnvironment.DEV_NEW -> AppConfigEnvironment.DEV
        SdkEnvironment.TEST -> AppConfigEnvironment.TEST
        SdkEnvironment.CERT -> AppConfigEnvironment.CERT
        SdkEnvironment.DGE -> AppConfigEnvironment.DGE
        SdkEnvironment.PROD -> AppConfigEnvironment.PROD
        SdkEnvironment.INF_DEV -> AppConfigEnvironment.INF_DEV
        SdkEnvironment.PREVIEW -> AppConfigEnvironment.PREVIEW
    }
    appConfig.appVersion = data.appVersion
    appConfig.isDevMode = data.isDevMode
    appConfig.deviceContext = data.deviceContext
    appConfig.bundleId = data.bundleId
    appConfig.kloakModeEnabled = data.kloakModeEnabled
    get<LogLevelStore>().logLevel = data.logLevel
    // The two environment enums share their names, so the API environment is found by name.
    val apiEnvironment = ApiEnvironment.valueOf(appConfig.environment.name)
    getAll<EnvironmentConfiguration>().forEach { it.updateEnvironment(apiEnvironment) }
}
