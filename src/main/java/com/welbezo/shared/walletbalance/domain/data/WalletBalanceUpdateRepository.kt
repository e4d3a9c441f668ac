/*
 * Contract for the polling on/off switch and retry signals, both exposed as flows.
 */
package com.welbezo.shared.walletbalance.domain.data

import kotlinx.coroutines.flow.Flow

interface WalletBalanceUpdateRepository {
    fun setPollEnabled(enabled: Boolean)

    val retries: Flow<Unit>

    val walletBalancePollEnabled: Flow<Boolean>

    fun retry()
}
