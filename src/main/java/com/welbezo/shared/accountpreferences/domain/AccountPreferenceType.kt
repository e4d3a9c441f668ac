/*
 * Keys for single account preferences, passed to getPreference to choose which stored
 * AccountPreferenceData is returned.
 */
package com.welbezo.shared.accountpreferences.domain

enum class AccountPreferenceType {
    QUICK_BET,
    QUICK_BET_INCREMENT,
    QB_DISABLED,
    INSTANT_BLACKJACK_ENABLED,
    INSTANT_BLACKJACK_GAME_ID,
    ODDS_DISPLAY,
    PLACEMENT_ODDS_CHANGE,
    PLACEMENT_LINES_CHANGE,
    PRE_BET_ODDS_CHANGE,
    PRE_BET_LINES_CHANGE,
    BETSLIP_HALF_SHEET_ENABLED,
}
