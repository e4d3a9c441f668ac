package com.welbezo.shared.accountpreferences.domain

/**
 * The user's preferred mechanism for accepting the odd changes of the bets.
 *
 * @property ALWAYS_ASK Indicates that the user will be asked whenever the odds change.
 * @property ALWAYS_ACCEPT Indicates that any odds change will be accepted automatically.
 * @property ALWAYS_ACCEPT_HIGHER Indicates that only odds changes in the user's favor will be accepted automatically.
 */
enum class OddsChangeAcceptanceType {
    /**
     * Only ALWAYS_ACCEPT_HIGHER triggers the analytics event in
     * DefaultAccountPreferencesActions.updatePreference.
     */
    ALWAYS_ASK,
    ALWAYS_ACCEPT,
    ALWAYS_ACCEPT_HIGHER,
}
