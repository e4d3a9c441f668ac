/*
 * Contract for storing state configuration: a flow of updates, the latest value or null, and a
 * setter.
 */
package com.welbezo.shared.stateconfig.domain.data.repository

import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData
import kotlinx.coroutines.flow.Flow

interface StateConfigRepository {
    val stateConfig: Flow<StateConfigDomainData>
    val latestStateConfig: StateConfigDomainData?
    fun setConfig(stateConfig: StateConfigDomainData)
}
