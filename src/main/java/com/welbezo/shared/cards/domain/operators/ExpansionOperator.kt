/*
 * Holds expanded or collapsed state per id as flows, with a toggle and a default that can be set
 * for each id.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.Flow

interface ExpansionOperator {
    val expansionMap: Flow<Map<String, Boolean>>

    fun isExpanded(id: String): Flow<Boolean>

    fun toggle(id: String)

    fun setDefaultState(id: String, expanded: Boolean)
}
