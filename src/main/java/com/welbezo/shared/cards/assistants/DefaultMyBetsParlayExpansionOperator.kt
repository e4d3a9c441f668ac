/*
 * Keeps per-bet expanded flags in one state flow; a bet with no entry counts as collapsed.
 */
package com.welbezo.shared.cards.assistants

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DefaultMyBetsParlayExpansionOperator() : MyBetsParlayExpansionOperator {
    private val state = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /**
     * Emits only when this bet's flag changes, not on every change to other bets.
     */
    override fun isExpanded(betId: String): Flow<Boolean> {
        return state.map { map -> map.get(betId) ?: false }.distinctUntilChanged()
    }

    override fun isExpandedValue(betId: String): Boolean {
        return state.value.get(betId) ?: false
    }

    /**
     * Sets the flag only for a bet with no entry yet, so a later default never undoes a toggle.
     */
    override fun setDefaultState(betId: String, expanded: Boolean) {
        if (state.value[betId] == null) {
            state.value += betId to expanded
        }
    }

    override fun toggle(betId: String) {
        val newState = !(state.value[betId] ?: false)
        state.value += betId to newState
    }
}
