/*
 * Serializable span settings whose fields default to an empty list and false when missing.
 */
package com.welbezo.shared.betslip.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class BetUpdatesWarehouseSpanConfig(
    val updatesToMeasure: List<String> = emptyList(),
    val alwaysMeasureParentSpan: Boolean = false
)
