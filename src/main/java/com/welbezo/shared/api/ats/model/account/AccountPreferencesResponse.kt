/*
 * Serializable response whose betslip preferences default to null, so decoding succeeds when the
 * key is absent.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

@Serializable
data class AccountPreferencesResponse(
	val betslipPreferences: BetslipPreferences? = null
)
