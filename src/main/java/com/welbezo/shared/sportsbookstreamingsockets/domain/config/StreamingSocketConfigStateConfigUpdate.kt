/*
 * Passes each state config update's channel code on to the streaming socket config.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.config

import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate

class StreamingSocketConfigStateConfigUpdate(
    private val streamingSocketConfigActions: StreamingSocketConfigActions
) : StateConfigUpdatedDelegate {
    override fun updated(data: StateConfigUpdate) {
        // Has no effect until an environment has set a config, because updateChannelCode only
        // copies an existing one.
        streamingSocketConfigActions.updateChannelCode(data.channelCode)
    }
}
