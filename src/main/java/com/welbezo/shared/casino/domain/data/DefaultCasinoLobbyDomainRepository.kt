/*
 * Implements the lobby repository by inheriting all behaviour from DefaultRefreshRepository
 * unchanged.
 */
package com.welbezo.shared.casino.domain.data

import com.welbezo.shared.core.flow.DefaultRefreshRepository

class DefaultCasinoLobbyDomainRepository: DefaultRefreshRepository(), CasinoLobbyDomainRepository
