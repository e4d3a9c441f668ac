/*
 * Exposes each bet's expanded state as a flow or as a current value, with toggling and default
 * setting.
 */
package com.welbezo.shared.cards.assistants

import kotlinx.coroutines.flow.Flow

interface MyBetsParlayExpansionOperator {
    fun isExpanded(betId: String): Flow<Boolean>
    fun isExpandedValue(betId: String): Boolean
    fun toggle(betId: String)
    fun setDefaultState(betId: String, expanded: Boolean)
}
