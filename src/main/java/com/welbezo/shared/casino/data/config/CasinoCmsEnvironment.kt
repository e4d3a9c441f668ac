/*
 * Pairs each CMS environment with its base URL and the shared ApiEnvironment it stands for.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.config.ApiEnvironment

public enum class CasinoCmsEnvironment(public val baseUrl: String, public val environment: ApiEnvironment) {
    DEV("https://sportsbook.dev1.wager.example", ApiEnvironment.DEV),
    INF_DEV("https://sportsbook.infdev1.wager.example", ApiEnvironment.INF_DEV),
    TEST("https://sportsbook.test1.wager.example", ApiEnvironment.TEST),
    DGE("https://sportsbook.dge1.wager.example", ApiEnvironment.DGE),
    CERT("https://sportsbook.cert1.wager.example", ApiEnvironment.CERT),
    /**
     * PROD and PREVIEW share one base URL and differ only in their ApiEnvironment.
     */
    PROD("https://sportsbook.1.wagerhub.example", ApiEnvironment.PROD),
    PREVIEW("https://sportsbook.1.wagerhub.example", ApiEnvironment.PREVIEW)
}
