/*
 * Holds polling state and retry requests as flows: setPollEnabled writes a state flow, and retry
 * emits a Unit onto the flow exposed as retries.
 */
package com.welbezo.shared.walletbalance.domain.data

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultWalletBalanceUpdateRepository : WalletBalanceUpdateRepository {

    private val retryFlow = sharedFlow<Unit>()
    /**
     * Starts true, so polling counts as on until suspended; a StateFlow skips equal consecutive
     * values.
     */
    private val pollEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override fun setPollEnabled(enabled: Boolean) {
        pollEnabled.value = enabled
    }

    override val retries: Flow<Unit> = retryFlow
    override val walletBalancePollEnabled: Flow<Boolean> = pollEnabled

    override fun retry() {
        retryFlow.tryEmit(Unit)
    }
}
