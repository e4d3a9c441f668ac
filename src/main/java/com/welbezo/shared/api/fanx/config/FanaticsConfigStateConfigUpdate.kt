/*
 * Copies the channel and region codes from each state configuration update into the environment
 * configuration.
 */
package com.welbezo.shared.api.fanx.config

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate

internal class FanaticsConfigStateConfigUpdate(
    private val config: FanXEnvironmentConfiguration,
    private val logbook: Logbook
) : StateConfigUpdatedDelegate {
    override fun updated(data: StateConfigUpdate) {
        logbook.d { "Updating Fanatics Proxy Config $data" }
        config.channelCode = data.channelCode
        // The region code is stored in the segment field. Both fields are replaced on every
        // update, not merged.
        config.segmentCode = data.regionCode
    }
}
