/*
 * A single-operator contract, so instances are called like functions.
 */
package com.welbezo.shared.accountpreferences.domain.actions

interface TrackBetslipSettingsInitiatedUseCase {
    operator fun invoke(
        initiatedThrough: String,
    )
}
