/*
 * Pairs each app-wide ApiEnvironment with one CDN base URL; lookups go from ApiEnvironment to
 * entry, not from URL.
 */
package com.welbezo.shared.api.cloudfront.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class CloudfrontEnvironment(
    val baseUrl: String,
    val environment: ApiEnvironment
) {
    /**
     * DEV and INF_DEV share one URL, so only the paired ApiEnvironment tells them apart.
     */
    DEV("https://cdn-dev.example/dev", ApiEnvironment.DEV),
    INF_DEV("https://cdn-dev.example/dev", ApiEnvironment.INF_DEV),
    TEST("https://cdn-qa.example/qa", ApiEnvironment.TEST),
    CERT("https://cdn-qa.example/qa", ApiEnvironment.CERT),
    DGE("https://cdn-qa.example/qa", ApiEnvironment.DGE),
    PROD("https://cdn-prod.example/prod", ApiEnvironment.PROD),
    PREVIEW("https://cdn-prod.example/prod", ApiEnvironment.PREVIEW),
}
