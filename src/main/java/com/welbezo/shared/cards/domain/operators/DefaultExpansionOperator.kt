/*
 * Tracks expanded state per id in one map held by a state flow; ids with no entry read as
 * collapsed.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class DefaultExpansionOperator : ExpansionOperator {
    private val _expansionState = MutableStateFlow<Map<String, Boolean>>(mapOf())

    /**
     * distinctUntilChanged stops updates to other ids from re-emitting this id's unchanged value.
     */
    override fun isExpanded(id: String): Flow<Boolean> =
        _expansionState.map { it[id] ?: false }.distinctUntilChanged()

    override val expansionMap: Flow<Map<String, Boolean>>
        get() = _expansionState.asStateFlow()

    override fun setDefaultState(id: String, expanded: Boolean) {
        // Writes only when the id has no entry, so a state already set by toggle is kept.
        _expansionState.apply { if (value[id] == null) value += id to expanded }
    }

    override fun toggle(id: String) {
        _expansionState.apply { value += id to !(value[id] ?: false) }
    }
}
