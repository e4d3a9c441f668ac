/*
 * Holds the current state configuration in memory, publishes each new value on a shared flow for
 * collectors, and passes its region code, child host name and channel code to every registered
 * delegate.
 */
package com.welbezo.shared.stateconfig.domain.data.repository

import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData
import kotlinx.coroutines.flow.Flow

class DefaultStateConfigState(
    private val delegates: List<StateConfigUpdatedDelegate>,
) : StateConfigRepository {

    /**
     * Stays null until the first setConfig call; latestStateConfig reads this field directly, not
     * the flow.
     */
    private var config: StateConfigDomainData? = null
    private val dataFlow = sharedFlow<StateConfigDomainData>(1)
    override val stateConfig: Flow<StateConfigDomainData> = dataFlow
    override val latestStateConfig: StateConfigDomainData?
        get() = config

    override fun setConfig(stateConfig: StateConfigDomainData) {
        // tryEmit does not suspend, so setConfig can be called from code outside a coroutine.
        dataFlow.tryEmit(stateConfig)
        config = stateConfig
        // Delegates are notified synchronously on the calling thread, in list order; if one
        // throws, the remaining delegates are not called.
        delegates.forEach { delegate ->
            delegate.updated(
                StateConfigUpdate(
                    stateConfig.regionCode,
                    stateConfig.childHostName,
                    stateConfig.channelCode
                )
            )
        }
    }
}
