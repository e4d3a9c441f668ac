/*
 * Represents account limits as exactly one of two serializable states, an empty-state view or a
 * loaded view.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
sealed class AccountLimitsData {
    @Serializable
    data class Empty(val viewData: AccountLimitsEmptyViewData) : AccountLimitsData()
    @Serializable
    data class Loaded(val viewData: AccountLimitsViewData) : AccountLimitsData()
}
