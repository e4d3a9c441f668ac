/*
 * Contract for a wallet status that can be observed and transformed but not read synchronously;
 * create returns a fresh default implementation.
 */
package com.welbezo.shared.betslip.core.domain.store

import com.welbezo.shared.betslip.core.domain.models.WalletStatus
import kotlinx.coroutines.flow.Flow

/**
 * Generic state for wallet operations
 */
public interface WalletStatusStore {

    public fun listenForStatus(): Flow<WalletStatus>

    public fun update(mutate: (current: WalletStatus) -> WalletStatus)

    public companion object {
        public fun create(): WalletStatusStore = DefaultWalletStatusStore()
    }
}
