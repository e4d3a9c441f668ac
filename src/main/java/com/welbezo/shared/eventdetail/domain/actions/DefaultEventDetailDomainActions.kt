/*
 * Keeps in-memory expansion state for event detail screens: one flag that fires once and a map of
 * staged market groups keyed by event id. isExpanded clears the flag as it reads it. Map entries
 * stay until removeStagedMarketGroupExpansion is called, and staging the same event again replaces
 * the entry.
 */
package com.welbezo.shared.eventdetail.domain.actions

class DefaultEventDetailDomainActions : EventDetailDomainActions {
    private var _stagedExpansion = false
    private val stagedMarketGroupGroupExpansion: MutableMap<String, StagedMarketGroup> =
        mutableMapOf()

    override fun stageExpanded() {
        _stagedExpansion = true
    }

    override fun stageExpandedMarketGroup(
        eventId: String,
        name: String,
        marketId: String?,
    ) {
        stagedMarketGroupGroupExpansion[eventId] = StagedMarketGroup(name = name, marketId = marketId)
    }

    override fun isExpanded(): Boolean {
        val next = _stagedExpansion
        _stagedExpansion = false
        return next
    }

    override fun getStagedMarketGroupExpansionNonRemoval(eventId: String): StagedMarketGroup? =
        stagedMarketGroupGroupExpansion[eventId]

    override fun removeStagedMarketGroupExpansion(eventId: String) {
        stagedMarketGroupGroupExpansion.remove(eventId)
    }
}
