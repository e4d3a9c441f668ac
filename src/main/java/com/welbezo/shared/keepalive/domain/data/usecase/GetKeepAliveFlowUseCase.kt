package com.welbezo.shared.keepalive.domain.data.usecase

import kotlinx.coroutines.flow.Flow

interface GetKeepAliveFlowUseCase {
/**
 * The element type is left open, so collectors cannot rely on what each emission holds.
 */
val keepAlive: Flow<*>
}
