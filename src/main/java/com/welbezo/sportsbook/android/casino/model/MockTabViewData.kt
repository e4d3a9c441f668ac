/*
 * Builds fixed tab fixtures for the casino lobby. Each tab pairs a label with a slice of the
 * containers from CasinoDebugTemplates' lobby data, and some tabs get an empty list instead.
 */
package com.welbezo.sportsbook.android.casino.model

import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.mock.CasinoDebugTemplates

data class MockTabViewData(
    val tabText: String,
    val contentList: List<CasinoTileContainerViewData>
) {
    companion object {
        /**
         * A getter, so every access rebuilds the list and creates a new CasinoDebugTemplates for
         * each non-empty tab. subList's end index is exclusive: (1, 4) takes containers 1, 2 and
         * 3, and container 0 is never used. The lobby data needs at least 8 containers, or
         * subList(6, 8) throws. Three tabs hold empty lists, and some slices repeat across tabs.
         */
        val mockTabViewData: List<MockTabViewData>
            get() = listOf(
                MockTabViewData(
                    tabText = "All",
                    contentList = CasinoDebugTemplates().casinoLobbyData.containers.subList(1, 4)
                ),
                MockTabViewData(
                    tabText = "New",
                    contentList = CasinoDebugTemplates().casinoLobbyData.containers.subList(4, 6)
                ),
                MockTabViewData(
                    tabText = "Most Played",
                    contentList = CasinoDebugTemplates().casinoLobbyData.containers.subList(6, 8)
                ),
                MockTabViewData(
                    tabText = "Test 1",
                    contentList = emptyList()
                ),
                MockTabViewData(
                    tabText = "Test 2",
                    contentList = emptyList()
                ),
                MockTabViewData(
                    tabText = "Test 3",
                    contentList = CasinoDebugTemplates().casinoLobbyData.containers.subList(4, 6)
                ),
                MockTabViewData(
                    tabText = "Test 4",
                    contentList = CasinoDebugTemplates().casinoLobbyData.containers.subList(1, 4)
                ),
                MockTabViewData(
                    tabText = "Test 5",
                    contentList = emptyList()
                )
            )
    }
}
