/*
 * Exposes the configuration state through the domain actions interface, passing each read straight
 * to the shared state holder.
 */
package com.welbezo.shared.stateconfig.domain.data.actions

import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData
import com.welbezo.shared.stateconfig.domain.data.repository.StateConfigurationState
import kotlinx.coroutines.flow.Flow

public class DefaultStateConfigDomainActions public constructor(
    private val state: StateConfigurationState,
) : StateConfigDomainActions {

    /**
     * Snapshot read, nullable as the holder's type allows.
     */
    override val stateConfig: StateConfigDomainData?
        get() = state.latestStateConfig

    /**
     * Returns the holder's flow on each access rather than caching it.
     */
    override val stateUpdates: Flow<StateConfigDomainData?>
        get() = state.stateConfig
}
