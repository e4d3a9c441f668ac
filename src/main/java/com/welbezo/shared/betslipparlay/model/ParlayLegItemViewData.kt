/*
 * Holds one parlay leg's display data as an immutable value; optional lines default to null,
 * display strings to empty, and legs start editable.
 */
package com.welbezo.shared.betslipparlay.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer; properties with defaults may be missing from
 * decoded input and take their default.
 */
@Serializable
data class ParlayLegItemViewData(
    val id : Int,
    val selectionName : String,
    val teasedLine : String? = null,
    val selectedLine : String? = null,
    val marketType : String,
    val selectionId: Int,
    val odds : Double,
    val oddsDisplay : String = "",
    val eventDescription : String,
    val eventTime : Long,
    val displayDateTime : String = "",
    val state : String,
    val isLive : Boolean,
    val isEditable : Boolean = true
)
