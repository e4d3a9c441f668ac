/*
 * Serializable wrapper that nests one AccountBalanceInternal under a single balance field.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountBalanceUpdate(val balance: AccountBalanceInternal)
