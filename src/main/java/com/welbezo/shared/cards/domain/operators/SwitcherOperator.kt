/*
 * Contract for switcher state, driven per bet page and observed as pairs of a string and a flag.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

interface SwitcherOperator {
    fun handleSwitcherStateChanges(page: BetPage)
    fun listenForSwitcherChanges(): Flow<Pair<String, Boolean>>
    fun setEventIdForSwapping(eventId: String)
}
