package com.welbezo.shared.betslip.core.domain.manager

import kotlinx.coroutines.flow.Flow

/**
 * Abstraction of a stateful object that holds on to modal information relevant to rendering the Betslip screen
 */
interface ScreenStateManager {
    /**
     * Get a snapshot of the last produced state.
     */
    val snapshot: ScreenState

    /**
     * Get a flow that will emit new states every time the internal state is udpdated
     */
    fun listenToScreenstate(): Flow<ScreenState>

    /**
     * Update the selected tab to the given [tab]
     */
    fun selectedTab(tab: BetslipTab)

    fun reset()

    companion object {
        // Each call returns a new DefaultScreenStateManager seeded with initialTabs.
        fun create(initialTabs: List<BetslipTab>): ScreenStateManager {
            return DefaultScreenStateManager(initialTabs)
        }
    }
}
