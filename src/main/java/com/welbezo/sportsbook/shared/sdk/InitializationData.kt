package com.welbezo.sportsbook.shared.sdk

import com.welbezo.shared.core.logging.LogLevel

/**
 * Data object containing initialization parameters for the SDK.
 *
 * This object encapsulates all the necessary configuration data required
 * to initialize the SDK, including environment settings and context information.
 */
data class InitializationData(
    val environment: SdkEnvironment,
    val logLevel: LogLevel,
    val appVersion: String = "5.8.3-release",
    val isDevMode: Boolean,
    val deviceContext: String,
    val bundleId: String = "com.example.app",
    val kloakModeEnabled: Boolean,
)
