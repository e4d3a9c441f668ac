package com.welbezo.shared.eventdetail.domain.actions

interface EventDetailDomainActions {
    /**
     * stages a one-time expansion signal that is consumed by [isExpanded]
     */
    fun stageExpanded()

    fun stageExpandedMarketGroup(
        eventId: String,
        name: String,
        marketId: String? = null,
    )

    /**
     * Unlike isExpanded, reading does not clear the entry. Use removeStagedMarketGroupExpansion to
     * drop it.
     */
    fun getStagedMarketGroupExpansionNonRemoval(eventId: String): StagedMarketGroup?

    /**
     * returns whether expansion was staged and resets the staged signal to its default value (false)
     */
    fun isExpanded(): Boolean

    fun removeStagedMarketGroupExpansion(eventId: String)
}
