/*
 * Serializable request body carrying betslip preferences; the field has no default, so callers
 * must supply it.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

@Serializable
data class AccountPreferencesRequest(
    val betslipPreferences: BetslipPreferences
)
