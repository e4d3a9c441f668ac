/*
 * Keeps a shared map of footer availability per card key, written by setFooter and observed
 * through getFooter; each write re-emits to every observer, which then resolves its own key.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class DefaultCardFooterOperator : CardsFooterOperator {

    private val _footer = stateFlow(emptyMap<String, FooterAvailability>())

    override fun getFooter(key: String): Flow<FooterAvailability> = _footer.map {
        if (key.contains("event")) {
            // Keys containing "event" ignore their own entry and take the first stored footer, or
            // Unavailable while the map is empty.
            _footer.value.entries.firstOrNull()?.value ?: FooterAvailability.Unavailable
        } else {
            it[key] ?: FooterAvailability.Unavailable
        }
    }

    override fun setFooter(key: String, footer: FooterSourceData) {
        _footer.update {
            val map = it.toMutableMap()
            map[key] = FooterAvailability.FooterAvailable(footer)
            map
        }
    }
}
