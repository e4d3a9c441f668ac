/*
 * Callback contract for supplying game-history domains and a jurisdiction code.
 */
package com.welbezo.shared.casino.data.config

interface CasinoGameHistoryUpdateDelegate {
    fun updateDomains(historyDomains: Map<String, String>)
    fun updateJurisdictionCode(code: String)
}
