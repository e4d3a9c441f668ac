/*
 * One duration choice: an identifier, a display label and whole years.
 */
package com.welbezo.shared.responsiblegaming.model.exclusions

data class SelfExclusionDurationViewData(
    val id: String,
    val label: String,
    val amountYears: Int
)
