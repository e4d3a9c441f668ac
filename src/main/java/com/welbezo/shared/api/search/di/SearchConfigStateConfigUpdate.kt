/*
 * Copies the channel code from each state-config update into the shared search configuration. The
 * client provider reads that value when building requests.
 */
package com.welbezo.shared.api.search.di

import com.welbezo.shared.api.search.config.SearchEnvironmentConfiguration
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate

internal class SearchConfigStateConfigUpdate(
    private val config: SearchEnvironmentConfiguration,
    private val logbook: Logbook
) : StateConfigUpdatedDelegate {

    override fun updated(data: StateConfigUpdate) {
        logbook.d { "Updating Search Config $data" }
        // Overwrites any earlier channel, so later requests use the latest value.
        config.channel = data.channelCode
    }
}
