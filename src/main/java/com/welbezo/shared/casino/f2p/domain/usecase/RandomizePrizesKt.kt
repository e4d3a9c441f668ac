/*
 * Returns a copy of the game data whose prize list is a shuffled new list; other fields stay
 * unchanged.
 */
@file:JvmName("RandomizePrizesKt")

package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData

internal fun randomizePrizes(gameDomainData: GameDomainData): GameDomainData =
    gameDomainData.copy(
        prizes = gameDomainData.prizes.shuffled(),
    )
