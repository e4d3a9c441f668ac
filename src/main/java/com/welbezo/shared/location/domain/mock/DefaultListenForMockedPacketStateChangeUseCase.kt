/*
 * Maps the stream of selected mocked packets to a stream of their region codes, and emits null
 * whenever the selection is null.
 */
package com.welbezo.shared.location.domain.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultListenForMockedPacketStateChangeUseCase(
    private val mockedGeoPacketHandler: MockedGeoPacketHandler
) : ListenForMockedPacketStateChangeUseCase {
    override fun invoke(): Flow<String?> = mockedGeoPacketHandler.mockPacketSelected.map { it?.regionCode }
}
