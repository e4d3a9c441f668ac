/*
 * Serializable holder for three optional parts of a retail location response.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when any key is missing.
 */
@Serializable
data class CashAtRetailSportsbookLocationResponse(
    val retailInformation: RetailInformation? = null,
    val retailVenue: RetailVenue? = null,
    val jurisdiction: Jurisdiction? = null
)
