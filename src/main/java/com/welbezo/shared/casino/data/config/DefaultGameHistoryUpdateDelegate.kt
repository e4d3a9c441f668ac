/*
 * Writes jurisdiction codes and domain maps into the shared game history configuration, which the
 * game history client provider reads when it resolves its base URL.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.logging.Logbook

class DefaultGameHistoryUpdateDelegate(
    private val gameHistoryConfig: CasinoGameHistoryEnvironmentConfiguration,
    private val logbook: Logbook
) : CasinoGameHistoryUpdateDelegate {
    override fun updateJurisdictionCode(code: String) {
        gameHistoryConfig.stateCode = code
    }

    override fun updateDomains(historyDomains: Map<String, String>) {
        logbook.d { "Updating Game History Endpoints - $historyDomains" }
        // The whole map is replaced, not merged, so keys missing from historyDomains are dropped.
        gameHistoryConfig.casinoDomains = historyDomains
    }
}
