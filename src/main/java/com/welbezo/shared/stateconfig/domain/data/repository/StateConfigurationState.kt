/*
 * Wraps another StateConfigRepository and forwards every read and write to it unchanged, so both
 * expose the same stored value, flow and delegate notifications.
 */
package com.welbezo.shared.stateconfig.domain.data.repository

import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData
import kotlinx.coroutines.flow.Flow

class StateConfigurationState(
    private val stateConfigState: StateConfigRepository
) : StateConfigRepository {
    override val latestStateConfig: StateConfigDomainData?
        get() = stateConfigState.latestStateConfig

    override val stateConfig: Flow<StateConfigDomainData>
        get() = stateConfigState.stateConfig

    override fun setConfig(stateConfig: StateConfigDomainData) {
        stateConfigState.setConfig(stateConfig)
    }

}
