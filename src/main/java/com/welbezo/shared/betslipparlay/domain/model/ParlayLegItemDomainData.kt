package com.welbezo.shared.betslipparlay.domain.model

/**
 * Domain data class for parlay leg items.
 */
data class ParlayLegItemDomainData(
    val selectionName: String,
    val marketType: String,
    val selectionId: Int,
    val eventDescription: String,
    val odds: Double,
    val eventTime: Long,
    val state: String,
    val isLive: Boolean
)
