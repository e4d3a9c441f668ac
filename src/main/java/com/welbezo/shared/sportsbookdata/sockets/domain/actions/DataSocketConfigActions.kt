package com.welbezo.shared.sportsbookdata.sockets.domain.actions

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.sportsbookdata.sockets.domain.config.DataSocketConfig
import com.welbezo.shared.sportsbookdata.sockets.domain.config.DataSocketEnvironment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn

class DataSocketConfigActions(
    private val appConfig: AppConfig
) : EnvironmentConfiguration {
    /**
     * replay = 1 keeps the latest config in replayCache, which updateChannelCode reads back and
     * updates.
     */
    private var config = MutableSharedFlow<DataSocketConfig>(replay = 1)

    /**
     * Only configs with a channel code and a non-blank url pass. With replay 1, a collector that
     * subscribes after the config passed still gets it.
     */
    fun observeConfigs(): Flow<DataSocketConfig> = sharedConfigs

    private val sharedConfigs: Flow<DataSocketConfig> by lazy {
        config.filter { it.channelCode != null && !it.url.isNullOrBlank() }
            .distinctUntilChanged()
            .shareIn(GlobalScope, SharingStarted.Eagerly, 1)
    }

    fun updateChannelCode(channelCode: String, ) {
        val existing = config.replayCache.firstOrNull()

        if (existing != null) {
            // An unchanged code emits nothing, so the data socket is not restarted for it.
            if (existing.channelCode == channelCode) return
            val updated = DataSocketConfig()
            updated.url = existing.url
            updated.channelCode = channelCode
            config.tryEmit(updated)
        } else {
            val toSave = DataSocketConfig()
            toSave.channelCode = channelCode
            config.tryEmit(toSave)
        }
    }

    override fun updateEnvironment(environment: ApiEnvironment) {
        // An environment with no matching entry emits nothing. The emitted config sets only url,
        // so the previous channelCode is not carried over.
        DataSocketEnvironment.entries.find { it.environment == environment }?.let {
            config.tryEmit(
                DataSocketConfig().apply {
                    url = it.url
                }
            )
        }
    }

    /**
     * The URL the socket starts with, read when it starts (as ApiClient's requestBaseUrl()): in kloak mode port 8080
     * on localIpOverride (or localhost).
     */
    fun socketUrl(config: DataSocketConfig): String? =
        if (appConfig.kloakModeEnabled) {
            appConfig.localIpOverride?.let { ip -> "ws://$ip:8080/data" } ?: "ws://localhost:8080/data"
        } else {
            config.url
        }
}
