/*
 * Keeps the betslip tab list in a state flow. It starts from the initial tabs with a default
 * selection, selectedTab moves the selection by tab id, and reset rebuilds the initial list.
 */
package com.welbezo.shared.betslip.core.domain.manager

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

class DefaultScreenStateManager(
    private val initialTabs: List<BetslipTab>
) : ScreenStateManager {

    private val _screenState = stateFlow(ScreenState(determineInitialTabsWithSelection(initialTabs)))
    override val snapshot: ScreenState
        get() = _screenState.value

    override fun listenToScreenstate(): Flow<ScreenState> = _screenState

    override fun reset() {
        _screenState.update { ScreenState(allTabs = determineInitialTabsWithSelection(initialTabs)) }
    }

    override fun selectedTab(tab: BetslipTab) {
        _screenState.update { curr ->
            val updatedTabs =
                curr.allTabs.map {
                    // Tabs are matched by id only, so an id that is not in the list leaves every
                    // tab deselected.
                    if (it.id == tab.id) {
                        it.selectTab()
                    } else {
                        it.deselectTab()
                    }
                }

            curr.copy(updatedTabs)
        }
    }

    private fun determineInitialTabsWithSelection(initialTabs: List<BetslipTab>): List<BetslipTab> {
        // If any tab is already selected, the list is kept unchanged. Otherwise the first tab is
        // selected, so [Straight, Parlay] becomes [Straight(selected), Parlay], and an empty list
        // stays empty.
        initialTabs.firstOrNull { it.selected } ?: run {
            val defaultSelected = initialTabs.firstOrNull()?.selectTab()
            return (listOfNotNull(defaultSelected) + initialTabs.drop(1)).toList()
        }

        return initialTabs.toList()
    }
}
