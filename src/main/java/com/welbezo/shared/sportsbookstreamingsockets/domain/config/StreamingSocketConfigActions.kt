package com.welbezo.shared.sportsbookstreamingsockets.domain.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.EnvironmentConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class StreamingSocketConfigActions(private val appConfig: AppConfig) : EnvironmentConfiguration {
    private val configState = MutableStateFlow<StreamingSocketConfig?>(null)

    fun getConfig(): StreamingSocketConfig? = configState.value

    /**
     * Collectors wait until the first environment is set. Equal configs are not emitted again.
     */
    fun observeConfigs(): Flow<StreamingSocketConfig> = configState.filterNotNull()

    fun updateChannelCode(channelCode: String) {
        // Does nothing while no config exists, so a channel code that arrives before
        // updateEnvironment is lost.
        configState.value = configState.value?.copy(channelCode = channelCode)
    }

    override fun updateEnvironment(environment: ApiEnvironment) {
        StreamingSocketEnvironment.values().find { it.environment == environment }?.also {
            // A new environment replaces the whole config and drops any channel code set earlier.
            configState.value = StreamingSocketConfig(it.url)
        }
    }

    /**
     * The URL a socket starts with, read when it starts (as ApiClient's requestBaseUrl()): in kloak mode the socket
     * goes, as every request does, to port 8080 on localIpOverride (or localhost).
     */
    fun socketUrl(config: StreamingSocketConfig): String =
        if (appConfig.kloakModeEnabled) "ws://${appConfig.localIpOverride ?: "localhost"}:8080" else config.url
}
