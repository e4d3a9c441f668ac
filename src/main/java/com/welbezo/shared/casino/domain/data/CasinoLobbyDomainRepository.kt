/*
 * Declares the casino lobby repository contract, adding nothing beyond the RefreshRepository
 * members.
 */
package com.welbezo.shared.casino.domain.data

import com.welbezo.shared.core.flow.RefreshRepository

interface CasinoLobbyDomainRepository: RefreshRepository
