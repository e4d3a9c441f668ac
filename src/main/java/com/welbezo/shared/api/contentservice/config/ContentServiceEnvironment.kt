/*
 * Maps each content-service deployment to its base URL and to the shared ApiEnvironment it serves,
 * so that a shared environment value can be turned into an endpoint.
 */
package com.welbezo.shared.api.contentservice.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class ContentServiceEnvironment(
    val baseUrl: String,
    val environment: ApiEnvironment
) {
    DEV("https://content.dev1.sportsbook.example", ApiEnvironment.DEV),
    INF_DEV("https://content.infdev1.sportsbook.example", ApiEnvironment.INF_DEV),
    TEST("https://content.test1.sportsbook.example", ApiEnvironment.TEST),
    CERT("https://content.cert1.sportsbook.example", ApiEnvironment.CERT),
    DGE("https://content.dge1.sportsbook.example", ApiEnvironment.DGE),
    PROD("https://content.1.sportsbook-live.example", ApiEnvironment.PROD),
    /**
     * PREVIEW uses the same host as PROD and differs only by its path suffix.
     */
    PREVIEW("https://content.1.sportsbook-live.example/preview", ApiEnvironment.PREVIEW)
}
