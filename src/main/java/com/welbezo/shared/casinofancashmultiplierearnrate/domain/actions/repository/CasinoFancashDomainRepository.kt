/*
 * Contract for a refresh signal: refresh() triggers it and listenForRefresh() observes it.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.repository

import kotlinx.coroutines.flow.Flow

interface CasinoFancashDomainRepository {
    fun listenForRefresh(): Flow<Boolean>

    fun refresh()
}
