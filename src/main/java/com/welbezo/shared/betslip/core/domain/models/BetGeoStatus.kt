/*
 * Three states of a location check, and only Verified carries a code.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class BetGeoStatus {
    data object Loading : BetGeoStatus()
    data object NotVerified : BetGeoStatus()
    data class Verified(val code: String) : BetGeoStatus()
}
