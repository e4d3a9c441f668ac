/*
 * Lists the mocked geo scenarios as selectable entries and passes the user's choice on to the
 * mocked geo packet handler. List positions are shifted by one: position 0 is the "No Mocks"
 * entry, and handler index i sits at position i+1.
 */
package com.welbezo.shared.location

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext

/**
 * Service to handle selecting different mocked geo scenarios
 */
class MockedGeoScenariosService(private val mockedGeoPacketHandler: MockedGeoPacketHandler): CoreInteractor() {
    fun getAvailableGeoMocks(): List<AvailableGeoConfiguration> {
        // The leading entry has index -1 and the no-mocks flag set; each later entry keeps its
        // zero-based index in the handler's data.
        return listOf(AvailableGeoConfiguration(-1, "No Mocks", true)) + mockedGeoPacketHandler.mockedGeoData.mapIndexed { index, mockedGeoData ->
            AvailableGeoConfiguration(index, mockedGeoData.title)
        }
    }

    /**
     * For example, handler index 2 gives 3, and null (nothing selected) gives 0, which is the "No
     * Mocks" position.
     */
    fun getSelectedGeoMock(): Int = mockedGeoPacketHandler.selectedIndexFlow.value?.plus(1) ?: 0

    fun listenForSelectedMock(): CorePublisher<Int> {
        return mockedGeoPacketHandler.selectedIndexFlow.map {
            it?.plus(1) ?: 0
        }.stateIn(coreViewModelScope, SharingStarted.Eagerly, 0).toCorePublisherWithState(coreViewModelScope)
    }

    fun setGeoMock(config: AvailableGeoConfiguration) {
        if (config.noMocks) {
            mockedGeoPacketHandler.clearMockGeoData()
        } else {
            // Passes the handler's own index, not the shifted list position.
            mockedGeoPacketHandler.setSelectedMockedGeoData(config.index)
        }
    }

    companion object {
        fun get(): MockedGeoScenariosService = GlobalContext.get().get()
    }
}
