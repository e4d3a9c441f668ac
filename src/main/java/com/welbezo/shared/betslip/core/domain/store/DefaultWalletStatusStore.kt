/*
 * Holds wallet status in a state flow that starts from the default; unlike the wager store, it
 * offers no synchronous read, only the flow.
 */
package com.welbezo.shared.betslip.core.domain.store

import com.welbezo.shared.betslip.core.domain.models.WalletStatus
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

internal class DefaultWalletStatusStore : WalletStatusStore {

    private val status = stateFlow<WalletStatus>(WalletStatus.Status.default())

    override fun listenForStatus(): Flow<WalletStatus> = status

    override fun update(mutate: (current: WalletStatus) -> WalletStatus) {
        status.update(mutate)
    }
}
