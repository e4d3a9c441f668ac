/*
 * Passes state-config updates on to the data socket actions, forwarding only the channel code of
 * each update and ignoring the rest of its data.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.config

import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketConfigActions

class DataSocketConfigStateConfigUpdate(
    private val actions: DataSocketConfigActions
) : StateConfigUpdatedDelegate {
    override fun updated(data: StateConfigUpdate) {
        actions.updateChannelCode(data.channelCode)
    }
}
