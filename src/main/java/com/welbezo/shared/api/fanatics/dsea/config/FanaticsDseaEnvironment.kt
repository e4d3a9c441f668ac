/*
 * Lists each DSEA deployment with its base URL and the app-wide ApiEnvironment it answers to,
 * which FanaticsDseaConfigActions matches on.
 */
package com.welbezo.shared.api.fanatics.dsea.config

import com.welbezo.shared.core.config.ApiEnvironment

/**
 * Each ApiEnvironment appears in one entry only, so the firstOrNull lookup has at most one match.
 */
enum class FanaticsDseaEnvironment(
    val baseUrl: String,
    val environment: ApiEnvironment,
) {
    DEV(
        baseUrl = "https://dsea.dev1.sportsbook.example",
        environment = ApiEnvironment.DEV,
    ),
    INF_DEV(
        baseUrl = "https://dsea.infdev1.sportsbook.example",
        environment = ApiEnvironment.INF_DEV,
    ),
    TEST(
        baseUrl = "https://dsea.test1.sportsbook.example",
        environment = ApiEnvironment.TEST,
    ),
    CERT(
        baseUrl = "https://dsea.cert1.sportsbook.example",
        environment = ApiEnvironment.CERT,
    ),
    DGE(
        baseUrl = "https://dsea.dge1.sportsbook.example",
        environment = ApiEnvironment.DGE,
    ),
    PROD(
        baseUrl = "https://dsea.1.sportsbook-live.example",
        environment = ApiEnvironment.PROD,
    ),
    /**
     * Shares PROD's base URL, so switching between PROD and PREVIEW changes the environment value
     * but not the base URL.
     */
    PREVIEW(
        baseUrl = "https://dsea.1.sportsbook-live.example",
        environment = ApiEnvironment.PREVIEW,
    ),
}
