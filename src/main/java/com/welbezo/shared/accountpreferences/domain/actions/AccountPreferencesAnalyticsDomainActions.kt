package com.welbezo.shared.accountpreferences.domain.actions

/**
 * Analytics entry points for account preferences; Koin binds this to
 * DefaultAccountPreferencesAnalyticsDomainActions.
 */
interface AccountPreferencesAnalyticsDomainActions {
    fun trackBetslipSettingsInitiated(initiatedThrough: String) {
        TODO()
    }

    fun trackReviewOddsChangePreferenceUpdated(
        initiatedFrom: String,
        oldPreference: String,
        newPreference: String
    ) {
        TODO()
    }
}
