/*
 * A single-operator contract, called like a function with three Strings.
 */
package com.welbezo.shared.accountpreferences.domain.actions

interface TrackReviewOddsChangePreferenceUseCase {
    operator fun invoke(
        initiatedFrom: String,
        oldPreference: String,
        newPreference: String,
    )
}
