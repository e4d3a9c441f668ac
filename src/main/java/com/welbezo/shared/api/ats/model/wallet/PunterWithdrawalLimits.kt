/*
 * Serializable wallet model that holds brand limits and brands for a punter, and either one may be
 * null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class PunterWithdrawalLimits(
    val brandLimits: BrandLimits?,
    val brands: Brands?,
)
