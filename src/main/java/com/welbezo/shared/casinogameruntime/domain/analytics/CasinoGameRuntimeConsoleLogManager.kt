package com.welbezo.shared.casinogameruntime.domain.analytics

import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.Flow

/**
 * Buffers console log lines per game session and hands one session's lines to a publisher.
 */
interface CasinoGameRuntimeConsoleLogManager {
    /**
     * Map from session id to the log lines recorded for it.
     */
    val sessionsById: Flow<Map<String, List<String>>>

    /**
     * Method to add logs to a session
     */
    fun addLog(
        id: String,
        log: String,
    )

    /**
     * Method to drop the oldest session when too many are held
     */
    fun clearLogs()

    /**
     * Method to publish the logs of a session
     */
    fun publishLogs(
        id: String,
        gameData: CasinoContainerItem.CasinoGameDomainItem,
        jurisdictionName: String,
    )
}
