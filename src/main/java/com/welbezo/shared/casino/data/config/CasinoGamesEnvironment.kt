/*
 * Pairs each shared ApiEnvironment with the base URL of the casino games service, so selecting an
 * entry fixes both the host and the matching core environment.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class CasinoGamesEnvironment(
    val baseUrl: String,
    val environment: ApiEnvironment
) {
    DEV(baseUrl = "https://icasino.dev1.sportsbook.example", ApiEnvironment.DEV),
    INF_DEV(baseUrl = "https://icasino.infdev1.sportsbook.example", ApiEnvironment.INF_DEV),
    TEST(baseUrl = "https://icasino.test1.sportsbook.example", ApiEnvironment.TEST),
    DGE(baseUrl = "https://icasino.dge1.sportsbook.example", ApiEnvironment.DGE),
    CERT(baseUrl = "https://icasino.cert1.sportsbook.example", ApiEnvironment.CERT),
    PROD(baseUrl = "https://icasino.1.sportsbook.example", ApiEnvironment.PROD),
    /**
     * PREVIEW uses the same host as PROD; only the paired ApiEnvironment tells the two entries
     * apart.
     */
    PREVIEW(baseUrl = "https://icasino.1.sportsbook.example", ApiEnvironment.PREVIEW)
}
