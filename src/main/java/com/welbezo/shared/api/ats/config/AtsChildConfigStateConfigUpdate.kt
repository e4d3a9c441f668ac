/*
 * Reacts to state configuration updates by logging the whole update and then copying its child
 * host URL into AtsChildEnvironmentConfiguration.
 */
package com.welbezo.shared.api.ats.config

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate

class AtsChildConfigStateConfigUpdate(
    private val config: AtsChildEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val logbook: Logbook
) : StateConfigUpdatedDelegate {
    override fun updated(data: StateConfigUpdate) {
        logbook.d {
            "Updating ATS Child Config $data"
        }
        // With kloakModeEnabled set, the host is left untouched and keeps its earlier value, null
        // at start.
        if (!appConfig.kloakModeEnabled) {
            config.host = data.childHostUrl
        }
    }
}
