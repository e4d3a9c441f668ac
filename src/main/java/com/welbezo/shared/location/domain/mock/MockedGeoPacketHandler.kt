package com.welbezo.shared.location.domain.mock

import com.welbezo.shared.location.domain.GeoRequestReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Holds the chosen mocked geolocation scenarios: a [MockedGeoPacket] for packet requests, and an
 * index into the mocked geo data loaded at bootstrap for location checks. Both start unset.
 */
class MockedGeoPacketHandler {
    private val selectedPacket = MutableStateFlow(MockedGeoPacket.NONE)
    private val selectedIndex = MutableStateFlow<Int?>(null)

    var mockedGeoData: List<MockGeoData> = emptyList()
        private set

    var mockedPacket: MockedGeoPacket
        get() = selectedPacket.value
        set(value) {
            selectedPacket.value = value
        }

    /**
     * The selected packet, or null when NONE is selected.
     */
    val mockPacketSelected = selectedPacket.map { it.takeUnless { packet -> packet == MockedGeoPacket.NONE } }

    val selectedIndexFlow: StateFlow<Int?> = selectedIndex.asStateFlow()

    /**
     * Request data for the selected packet, or null when no packet is mocked.
     */
    val mockPacketRequestData: MockPacketRequestData?
        get() = mockedPacket.let { packet ->
            packet.regionCode?.let {
                MockPacketRequestData(
                    stateCode = it,
                    success = packet.success,
                    isOverride = packet.isOverride,
                    isCasinoBoundary = packet.isCasinoBoundary,
                    isShortExpiration = packet.isShortExpiration,
                )
            }
        }

    fun setMockedGeoData(data: List<MockGeoData>) {
        mockedGeoData = data
    }

    fun setSelectedMockedGeoData(index: Int) {
        selectedIndex.value = index
    }

    fun clearMockGeoData() {
        selectedIndex.value = null
    }

    /**
     * A function giving the selected mocked geo data's request data for a check reason, or null
     * when no mocked geo data is selected.
     */
    fun getMockedGeoPacketData(): ((GeoRequestReason) -> MockPacketRequestData?)? {
        val data = selectedIndex.value?.let { mockedGeoData.getOrNull(it) } ?: return null
        return { _ ->
            MockPacketRequestData(
                stateCode = data.state,
                success = data.success,
                isOverride = false,
                isCasinoBoundary = false,
                isShortExpiration = false,
            )
        }
    }
}
