/*
 * Checks that NavigationTabs picks its card pack from the active primary tab together with the
 * secondary tab that this primary tab marks as active.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.markets.LayoutTab
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationTabsTest {
    /**
     * A tab's id doubles as its feed id and its name.
     */
    private fun tab(id: String, isActive: Boolean) = LayoutTab(feedId = id, name = id, id = id, isActive = isActive)

    @Test
    fun theCardPackIsTheActivePrimaryTabsWithItsOwnActiveSecondaryTab() {
        // Each primary tab keeps its own selected secondary tab; "nba" is the one shown.
        val tabs = NavigationTabs(
            primaryTabs = listOf(tab("nfl", false), tab("nba", true)),
            secondaryTabs = listOf(
                TabCombination("nfl", listOf(tab("games", true), tab("futures", false))),
                TabCombination("nba", listOf(tab("games", false), tab("futures", true))),
            ),
            cardPackReference = listOf(
                CardPackReference(listOf("nba", "games"), "nba-games", false),
                CardPackReference(listOf("nba", "futures"), "nba-futures", false),
            ),
        )
        // The path is nba then futures. The games tab that is active under nfl must not count, or
        // nba-games would come back.
        assertEquals("nba-futures", tabs.activeCardPackReference?.cardPackId)
    }
}
