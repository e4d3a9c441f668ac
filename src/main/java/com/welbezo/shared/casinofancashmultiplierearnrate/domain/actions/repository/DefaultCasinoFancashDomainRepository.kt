/*
 * Backs the refresh signal with one shared flow, which refresh() pushes true into and
 * listenForRefresh() exposes.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.repository

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow

internal class DefaultCasinoFancashDomainRepository : CasinoFancashDomainRepository {
    private val refreshFlow = sharedFlow<Boolean>()

    override fun listenForRefresh(): Flow<Boolean> {
        return refreshFlow
    }

    override fun refresh() {
        // tryEmit does not suspend, so refresh() can be called from non-coroutine code.
        refreshFlow.tryEmit(true)
    }
}
