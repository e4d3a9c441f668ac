/*
 * Maps each shared ApiEnvironment value to the base URL of the search service.
 */
package com.welbezo.shared.api.search.config

import com.welbezo.shared.core.config.ApiEnvironment

/**
 * Each constant pairs one ApiEnvironment with a host, so matching by environment finds at most one
 * entry.
 */
internal enum class SearchEnvironment(
    val baseUrl: String,
    val environment: ApiEnvironment
) {
    DEV("https://search.dev1.sportsbook.example", ApiEnvironment.DEV),
    INF_DEV("https://search.infdev1.sportsbook.example", ApiEnvironment.INF_DEV),
    TEST("https://search.test1.sportsbook.example", ApiEnvironment.TEST),
    CERT("https://search.cert1.sportsbook.example", ApiEnvironment.CERT),
    DGE("https://search.dge1.sportsbook.example", ApiEnvironment.DGE),
    /**
     * PROD and PREVIEW point at the same host, so switching between them leaves the base URL
     * unchanged.
     */
    PROD("https://search.1.sportsbook-live.example", ApiEnvironment.PROD),
    PREVIEW("https://search.1.sportsbook-live.example", ApiEnvironment.PREVIEW)
}
