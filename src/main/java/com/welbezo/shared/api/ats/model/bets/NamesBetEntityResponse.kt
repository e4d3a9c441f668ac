/*
 * Holds three optional name lengths for a bet entity; any absent key deserializes to null.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class NamesBetEntityResponse(
    val longName: String ?= null,
    val shortName: String ?= null,
    val veryshortName: String ?=null
)
