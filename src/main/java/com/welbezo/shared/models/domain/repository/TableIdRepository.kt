/*
 * Contract for expanded-table state, exposed both as a flow and as a snapshot set. The
 * initial-setup methods and bulk update default to no-ops, and their queries default to false, so
 * implementations can opt in.
 */
package com.welbezo.shared.models.domain.repository

import kotlinx.coroutines.flow.Flow

interface TableIdRepository {
    val tableIdsFlow: Flow<Set<String>>
    val tableIds: Set<String>

    fun hasSetInitial(): Boolean = false

    fun hasSetInitialForIndex(tabName: String, index: Int): Boolean = false

    fun reset()

    fun setInitial() {
        // default no-op
    }

    fun setInitialForIndex(tabName: String, index: Int) {
        // default no-op
    }

    fun toggle(id: String)

    fun trySetTableExpandedState(id: String): Boolean? = TODO()

    fun updateTableExpandedState(
        id: String,
        expanded: Boolean,
    )

    fun updateTableExpandedStates(
        ids: Set<String>,
        expanded: Boolean,
    ) {
        // default no-op
    }
}
