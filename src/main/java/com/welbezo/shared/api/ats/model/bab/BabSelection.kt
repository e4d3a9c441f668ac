/*
 * Serializable selection entry in which only lineId may be null, and no field has a default value.
 */
package com.welbezo.shared.api.ats.model.bab

import kotlinx.serialization.Serializable

@Serializable
data class BabSelection(
    val lineId: Double?,
    val marketType: String,
    val selectionName: String,
    val sequenceId: String,
    val selectionId: Int
)
