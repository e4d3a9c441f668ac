/*
 * Serializable wrapper that carries a list of BetPart entries under the single field betPart.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class Parts(val betPart: List<BetPart>)
