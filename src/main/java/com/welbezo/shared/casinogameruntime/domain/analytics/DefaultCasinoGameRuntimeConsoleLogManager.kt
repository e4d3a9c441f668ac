package com.welbezo.shared.casinogameruntime.domain.analytics

import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultCasinoGameRuntimeConsoleLogManager(
    private val casinoGameRuntimeConsoleLogPublisher: CasinoGameRuntimeConsoleLogPublisher,
) : CasinoGameRuntimeConsoleLogManager {
    /**
     * linkedMapOf keeps insertion order, which clearLogs relies on to find the oldest session.
     */
    private val sessions = linkedMapOf<String, MutableList<String>>() // <sessionId, logs>
    private val sessionStateFlow = MutableStateFlow<Map<String, List<String>>>(mapOf())

    override val sessionsById: Flow<Map<String, List<String>>> = sessionStateFlow

    override fun addLog(
        id: String,
        log: String,
    ) {
        sessions.getOrPut(id) { mutableListOf() }.add(log)
        // Emits copies of each list, so collectors never see later appends to the mutable lists.
        sessionStateFlow.value = sessions.mapValues { it.value.toList() }
    }

    override fun clearLogs() {
        // Control the number of active sessions being held locally before dropping them
        // The sessions id is added to the map and can be removed if there are over 5 sessions, the oldest is the one being removed
        if (sessions.isNotEmpty() && sessions.keys.size > 5) {
            // Removes at most one session per call: with 7 sessions held, one call leaves 6.
            sessions.keys.firstOrNull()?.let { sessions.remove(it) }
            sessionStateFlow.value = sessions.mapValues { it.value.toList() }
        }
    }

    override fun publishLogs(
        id: String,
        gameData: CasinoContainerItem.CasinoGameDomainItem,
        jurisdictionName: String,
    ) {
        // Unknown ids and sessions with no lines are not published.
        sessions[id]?.toList()?.takeIf { it.isNotEmpty() }?.let { log ->
            casinoGameRuntimeConsoleLogPublisher.publish(log, gameData, jurisdictionName)
        }
    }

}
