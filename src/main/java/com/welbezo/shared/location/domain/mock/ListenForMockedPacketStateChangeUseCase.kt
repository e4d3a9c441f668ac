/*
 * Invocable use case that returns a flow of optional region-code strings.
 */
package com.welbezo.shared.location.domain.mock

import kotlinx.coroutines.flow.Flow

interface ListenForMockedPacketStateChangeUseCase {
    operator fun invoke(): Flow<String?>
}
