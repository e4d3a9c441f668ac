/*
 * Pairs brand limits with brands; either may be absent as null.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

@Serializable
data class PunterWithdrawalLimits(
    val brandLimits: BrandLimits?,
    val brands: Brands?
)
