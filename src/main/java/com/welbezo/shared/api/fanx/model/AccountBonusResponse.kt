/*
 * Serializable wrapper around a list of AccountBonus items, encoded under the key accountBonuses.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountBonusResponse(
    val accountBonuses: List<AccountBonus>,
)
