/*
 * Points the shared socket config at a plain ws endpoint on the given local host when a local IP
 * arrives.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.config

import com.welbezo.shared.core.network.LocalEnvironmentDelegate

class DataSocketLocalOverride(
    private val config: DataSocketConfig
) : LocalEnvironmentDelegate {
    override fun updateLocalIp(ipAddress: String) {
        // Overwrites any earlier override and always uses port 8080 and the /data path.
        config.overriddenLocal = "ws://$ipAddress:8080/data"
    }
}
