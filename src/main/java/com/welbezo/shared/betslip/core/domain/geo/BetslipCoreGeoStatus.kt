/*
 * Holds the geo verification state for the betslip core. asBetGeoStatus maps each of its three
 * cases to the matching BetGeoStatus, and Verified carries its code across.
 */
package com.welbezo.shared.betslip.core.domain.geo

import com.welbezo.shared.betslip.core.domain.models.BetGeoStatus

sealed class BetslipCoreGeoStatus {
    fun asBetGeoStatus(): BetGeoStatus {
        // The when is exhaustive over the sealed subclasses, so any new case fails compilation
        // until it is mapped here.
        return when (this) {
            is NotVerified -> BetGeoStatus.NotVerified
            is Loading -> BetGeoStatus.Loading
            is Verified -> BetGeoStatus.Verified(code = code)
        }
    }

    data object NotVerified : BetslipCoreGeoStatus()

    data object Loading : BetslipCoreGeoStatus()

    data class Verified(val code: String) : BetslipCoreGeoStatus()
}
