/*
 * Sends a webview console log to Datadog as custom actions tagged with game and jurisdiction
 * details. publish joins the log lines with newlines and reads the capture amount from feature
 * config. START and TAIL send one action holding the first or last CHUNK_SIZE characters. ALL
 * splits the whole log into consecutive CHUNK_SIZE slices and sends one action per slice. Within
 * one publish call, the same attribute map instance is passed to every action, and its log keys
 * are changed between calls.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCaptureAmount
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

class DefaultCasinoGameRuntimeConsoleLogPublisher(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val datadogActions: DatadogActions,
) : CasinoGameRuntimeConsoleLogPublisher {
    companion object {
        private const val ACTION_NAME = "casino_webview_console_log"
        /**
         * Measured in String characters, so it caps how much log text goes into each action.
         */
        private const val CHUNK_SIZE = 100000
        private const val CHUNK_COUNT = "chunk_count"
        private const val CAPTURE_TYPE = "capture_type"
        private const val JURISDICTION_NAME = "jurisdiction_name"
        private const val WEBVIEW_CONSOLE_LOG = "webview_console_log"
        private const val GAME_AGGREGATOR = "game_aggregator"
        private const val GAME_CODE = "game_code"
        private const val GAME_PROVIDER = "game_provider"
        private const val GAME_TITLE = "game_title"
    }

    /**
     * With a 250000-character log, START keeps 0 until 100000 and TAIL keeps 150000 until 250000.
     * The coercions return shorter logs whole. publish sends ALL to multiChunkCapture and not
     * here, so that branch only passes the log through.
     */
    private fun determineChunkOfLogCapture(config: CasinoWebviewLogCaptureAmount, log: String): String =
        when (config) {
            CasinoWebviewLogCaptureAmount.START -> {
                log.substring(0, CHUNK_SIZE.coerceAtMost(log.length))
            }

            CasinoWebviewLogCaptureAmount.TAIL -> {
                val logLength = log.length
                log.substring((logLength - CHUNK_SIZE).coerceAtLeast(0), logLength)
            }

            CasinoWebviewLogCaptureAmount.ALL -> {
                log
            }
        }

    private fun multiChunkCapture(
        logMap: MutableMap<String, String>,
        log: String,
    ) {
        // Ceiling division: 250000 characters gives (250000 + 99999) / 100000 = 3 chunks. An empty
        // log gives 0, so no action is sent.
        val totalLogChunkCount = (log.length + (CHUNK_SIZE - 1)) / CHUNK_SIZE
        repeat(totalLogChunkCount) {
            val start = it * CHUNK_SIZE
            // The last slice is clipped to the log end, so chunk 3 of a 250000-character log
            // covers 200000 until 250000.
            val end = ((it + 1) * CHUNK_SIZE).coerceAtMost(log.length)
            if (start < end) {
                val chunk = log.substring(start, end)
                logMap[WEBVIEW_CONSOLE_LOG] = chunk
                logMap[CAPTURE_TYPE] = CasinoWebviewLogCaptureAmount.ALL.name
                // The label is 1-based, for example "1-of-3" through "3-of-3".
                logMap[CHUNK_COUNT] = "${it + 1}-of-$totalLogChunkCount"
                datadogActions.addAction(
                    name = ACTION_NAME,
                    actionType = DatadogDomainActionType.CUSTOM,
                    attributes = logMap,
                )
            }
        }
    }

    private fun singleChunkCapture(
        config: CasinoWebviewLogCaptureAmount,
        logMap: MutableMap<String, String>,
        log: String,
    ) {
        logMap[WEBVIEW_CONSOLE_LOG] = determineChunkOfLogCapture(config = config, log = log)
        // This path never sets chunk_count, so single captures carry no chunk label.
        logMap[CAPTURE_TYPE] = config.name
        datadogActions.addAction(
            name = ACTION_NAME,
            actionType = DatadogDomainActionType.CUSTOM,
            attributes = logMap,
        )
    }

    override fun publish(
        log: List<String>,
        gameData: CasinoContainerItem.CasinoGameDomainItem,
        jurisdictionName: String,
    ) {
        val logMap =
            mutableMapOf(
                GAME_AGGREGATOR to gameData.aggregator,
                GAME_CODE to gameData.gameCode,
                GAME_PROVIDER to gameData.provider,
                GAME_TITLE to gameData.name,
                JURISDICTION_NAME to jurisdictionName,
            )
        // The setting is read on every publish, so a config change applies from the next call.
        val captureConfig = featureConfigDomainActions.configurations.availableCasinoConfigurations.casinoWebviewLogCapture.logCaptureAmount
        // An empty list joins to an empty string: START and TAIL still send one action with an
        // empty log, while ALL sends none.
        val finalLog = log.joinToString("\n")
        when (captureConfig) {
            CasinoWebviewLogCaptureAmount.START,
            CasinoWebviewLogCaptureAmount.TAIL,
            -> {
                singleChunkCapture(
                    config = captureConfig,
                    logMap = logMap,
                    log = finalLog,
                )
            }

            CasinoWebviewLogCaptureAmount.ALL -> {
                multiChunkCapture(
                    logMap = logMap,
                    log = finalLog,
                )
            }
        }
    }
}
