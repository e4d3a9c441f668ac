/*
 * Value type of the maps emitted by RetrieveMetadataForParlayWidgetsUseCase, carrying odds both as
 * text and as a decimal.
 */
package com.welbezo.shared.discover.domain.usecase

data class ParlayWidgetsMetadata(
    val selectionIds: List<String>,
    val odds: String,
    val oddsDecimal: Double,
    val payout: Double,
    val bet: Double,
    val suspended: Boolean,
    val inBetslip: Boolean,
)
