/*
 * Declares the contract for obtaining a stream of keep-alive updates.
 */
package com.welbezo.shared.keepalive.domain.data.usecase

import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import kotlinx.coroutines.flow.Flow

interface GetKeepAliveFlowUseCase {
fun getKeepAlive(): Flow<KeepAliveUpdate>
}
