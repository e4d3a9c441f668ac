/*
 * Contract for reading the state config either as a nullable snapshot or as a flow of updates.
 */
package com.welbezo.shared.stateconfig.domain.data.actions

import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData
import kotlinx.coroutines.flow.Flow

public interface StateConfigDomainActions {
    public val stateConfig: StateConfigDomainData?
    public val stateUpdates: Flow<StateConfigDomainData?>
}
