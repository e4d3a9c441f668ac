/*
 * Holds the set of expanded table ids in a StateFlow, alongside flags that record first-time
 * setup. Every change to the set goes through StateFlow.update with a fresh copy, so tableIdsFlow
 * collectors see each change and tableIds reads the latest snapshot. reset clears only the id set;
 * the initial flag, per-tab index record and auto-expand counter are kept.
 */
package com.welbezo.shared.models.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class DefaultTableIdRepository : TableIdRepository {
    private val _tableIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    /**
     * Counts auto-expansions made by trySetTableExpandedState; nothing here lowers it.
     */
    private val _initialCountSet: MutableStateFlow<Int> = MutableStateFlow(0)
    private val _hasSetInitial: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Per tab name, the indexes already marked by setInitialForIndex.
     */
    private val _setInitialIndexes: MutableStateFlow<Map<String, Set<Int>>> = MutableStateFlow(mapOf())

    override val tableIdsFlow: Flow<Set<String>> = _tableIds
    override val tableIds: Set<String> get() = _tableIds.value

    override fun hasSetInitial(): Boolean = _hasSetInitial.value

    override fun hasSetInitialForIndex(
        tabName: String,
        index: Int,
    ): Boolean = _setInitialIndexes.value[tabName]?.contains(index) ?: false

    override fun reset() {
        _tableIds.value = setOf()
    }

    override fun setInitial() {
        _hasSetInitial.value = true
    }

    override fun setInitialForIndex(tabName: String, index: Int) {
        // Copies the map so the flow receives a new instance; adding an index already present
        // leaves that tab's set as it was.
        _setInitialIndexes.update {
            val newMap = it.toMutableMap()
            val set = newMap[tabName] ?: setOf()
            newMap[tabName] = set + index
            return@update newMap
        }
    }

    override fun toggle(id: String) {
        _tableIds.update { ids ->
            val newIds = ids.toMutableSet()
            if (ids.contains(id)) {
                newIds.remove(id)
            } else {
                newIds.add(id)
            }

            newIds
        }
    }

    override fun trySetTableExpandedState(id: String): Boolean? {
        // Only the first few tables are expanded automatically
        if (_initialCountSet.value <= 3) {
            _initialCountSet.update { it.inc() }
            updateTableExpandedState(id, expanded = true)
            return true
        } else {
            return null
        }
    }

    override fun updateTableExpandedState(
        id: String,
        expanded: Boolean,
    ) {
        _tableIds.update { tableIds ->
            val newTableIds = tableIds.toMutableSet()
            if (expanded) {
                newTableIds.add(id)
            } else {
                newTableIds.remove(id)
            }

            newTableIds
        }
    }

    override fun updateTableExpandedStates(
        ids: Set<String>,
        expanded: Boolean,
    ) {
        _tableIds.update { tableIds ->
            val newTableIds = tableIds.toMutableSet()
            if (expanded) {
                newTableIds.addAll(ids)
            } else {
                newTableIds.removeAll(ids)
            }

            newTableIds
        }
    }
}
