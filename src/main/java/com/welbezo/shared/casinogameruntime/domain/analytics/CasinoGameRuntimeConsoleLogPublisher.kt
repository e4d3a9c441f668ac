/*
 * Sends a session's gathered console log lines together with the game and jurisdiction name.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

import com.welbezo.shared.models.domain.casino.CasinoContainerItem

interface CasinoGameRuntimeConsoleLogPublisher {
    fun publish(
        log: List<String>,
        gameData: CasinoContainerItem.CasinoGameDomainItem,
        jurisdictionName: String,
    )
}
