/*
 * Lists updates to measure by name; by default the list is empty and the parent span is not always
 * measured.
 */
package com.welbezo.shared.betslip.core.domain.config

data class BetWarehouseSpanConfig(
    val updatesToMeasure: List<String> = emptyList(),
    val alwaysMeasureParentSpan: Boolean = false,
)
