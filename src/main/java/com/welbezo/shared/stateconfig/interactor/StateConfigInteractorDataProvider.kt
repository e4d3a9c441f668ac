/*
 * Contract for a callable that supplies a flow of StateConfigData.
 */
package com.welbezo.shared.stateconfig.interactor

import com.welbezo.shared.stateconfig.model.StateConfigData
import kotlinx.coroutines.flow.Flow

interface StateConfigInteractorDataProvider {
    operator fun invoke(): Flow<StateConfigData>
}
