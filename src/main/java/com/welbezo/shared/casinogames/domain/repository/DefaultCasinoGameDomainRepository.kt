/*
 * Relays refresh calls into one shared flow that listenForRefresh exposes.
 */
package com.welbezo.shared.casinogames.domain.repository

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow

internal class DefaultCasinoGameDomainRepository : CasinoGameDomainRepository {
    private val refreshFlow = sharedFlow<Boolean>()
    override fun listenForRefresh(): Flow<Boolean> {
        return refreshFlow
    }

    override fun refresh(showLoading: Boolean) {
        // tryEmit never suspends, so refresh can be called from non-coroutine code.
        refreshFlow.tryEmit(showLoading)
    }
}
