/*
 * Serializable pairing of selection ids with optional offers; betslipOfferId defaults to null, so
 * input may omit it.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers

import kotlinx.serialization.Serializable

@Serializable
data class BetslipBonusAssociation(
    val selectionIds: List<Long>,
    val offers: Offers?,
    val betslipOfferId: String? = null
)
