/*
 * Contract for broadcasting refresh requests, each carrying a show-loading flag, to listeners.
 */
package com.welbezo.shared.casinogames.domain.repository

import kotlinx.coroutines.flow.Flow

interface CasinoGameDomainRepository {
    fun listenForRefresh(): Flow<Boolean>
    fun refresh(showLoading: Boolean = false)
}
