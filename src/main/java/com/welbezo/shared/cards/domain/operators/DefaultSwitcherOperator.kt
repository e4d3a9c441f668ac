/*
 * Combines a swap event id and a switcher flag into one flow of pairs. The switcher bottom sheet
 * page flips the flag, a fixed set of pages leaves both values untouched, and any other page
 * clears the event id.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class DefaultSwitcherOperator : SwitcherOperator {
    private val _eventIdForSwapping = MutableStateFlow("")
    private val _switcherState = MutableStateFlow(false)

    override fun setEventIdForSwapping(eventId: String) {
        _eventIdForSwapping.value = eventId
    }

    override fun handleSwitcherStateChanges(page: BetPage) {
        when (page) {
            BetPage.SWITCHER_BOTTOM_SHEET -> {
                // Each call flips the flag, so two calls in a row restore its earlier value.
                _switcherState.value = !_switcherState.value
            }

            BetPage.SEP,
            BetPage.PLAYER_PAGE,
            BetPage.STATS,
            BetPage.BET_PLACED,
            -> {
                // no-op
            }

            else -> _eventIdForSwapping.value = ""
        }
    }

    override fun listenForSwitcherChanges(): Flow<Pair<String, Boolean>> {
        return combine(_eventIdForSwapping, _switcherState) { eventId, switcher ->
            Pair(eventId, switcher)
        }
    }
}
