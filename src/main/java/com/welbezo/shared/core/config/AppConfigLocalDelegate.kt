/*
 * Passes local IP updates from the LocalEnvironmentDelegate interface into the AppConfig instance
 * given at construction.
 */
package com.welbezo.shared.core.config

import com.welbezo.shared.core.network.LocalEnvironmentDelegate

/**
 * Delegate that bridges AppConfig to LocalEnvironmentDelegate
 */
class AppConfigLocalDelegate(
    private val appConfig: com.welbezo.shared.core.config.AppConfig
) : LocalEnvironmentDelegate {

    override fun updateLocalIp(ipAddress: String) {
        // Replaces any earlier override; the string is stored as given, even if empty.
        appConfig.localIpOverride = ipAddress
    }
}
