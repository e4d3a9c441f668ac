package com.welbezo.shared.accountpreferences.domain.actions

class DefaultAccountPreferencesAnalyticsDomainActions(
    private val trackBetslipSettingsInitiatedUseCase: TrackBetslipSettingsInitiatedUseCase,
    private val trackReviewOddsChangePreferenceUseCase: TrackReviewOddsChangePreferenceUseCase
) : AccountPreferencesAnalyticsDomainActions {

    override fun trackBetslipSettingsInitiated(initiatedThrough: String) {
        trackBetslipSettingsInitiatedUseCase(initiatedThrough)
    }

    override fun trackReviewOddsChangePreferenceUpdated(
        initiatedFrom: String,
        oldPreference: String,
        newPreference: String
    ) {
        // All three arguments are Strings, so the compiler would not catch a swapped order here.
        trackReviewOddsChangePreferenceUseCase(
            initiatedFrom,
            oldPreference,
            newPreference
        )
    }
}
