/*
 * Reads the maximum stake carried by a bet error. Only MaxStakeError and OveraskRejected provide
 * one, and anything else, including null, yields null.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.stake

import com.welbezo.shared.betslip.core.domain.models.BetErrors

internal fun BetErrors?.maxStake(): Double? {
    return when (this) {
        is BetErrors.MaxStakeError -> this.maxStake
        is BetErrors.OveraskRejected -> this.maxStake
        else -> null
    }
}
