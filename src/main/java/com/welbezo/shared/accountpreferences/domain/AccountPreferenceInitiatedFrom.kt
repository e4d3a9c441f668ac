/*
 * Names the screen a preference change started from; pageName becomes the initiated_from analytics
 * value.
 */
package com.welbezo.shared.accountpreferences.domain

enum class AccountPreferenceInitiatedFrom(val pageName: String) {
    BET_SETTINGS("bet_settings"),
    PROMPT("prompt")
}
