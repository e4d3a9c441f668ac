/*
 * Holds at most one card header at a time in an observable map: setHeader replaces it, clearHeader
 * removes it, and getHeader watches for a given key, so a header set under "a" leaves
 * getHeader("b") Unavailable.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@SuppressWarnings("detekt:MutableStateFlowCheck")
internal class DefaultCardHeaderOperator : CardsHeaderOperator {

    private val _header = stateFlow(emptyMap<String, HeaderAvailability>())

    override fun getHeader(key: String): Flow<HeaderAvailability> = _header.map {
        if (key.contains("event")) {
            // Keys containing "event" get the single stored header, whatever key it was set under.
            _header.value.entries.firstOrNull()?.value ?: HeaderAvailability.Unavailable
        } else {
            it[key] ?: HeaderAvailability.Unavailable
        }
    }

    override fun setHeader(key: String, header: HeaderSourceData) {
        _header.update {
            // Only one header is kept: an existing entry is replaced rather than merged.
            val map = if (it.isNotEmpty()) mutableMapOf() else it.toMutableMap()
            map[key] = HeaderAvailability.HeaderAvailable(header)
            map
        }
    }

    override fun clearHeader() {
        // Every observer then resolves to Unavailable.
        _header.update { emptyMap() }
    }
}
