/*
 * Maps each shared API environment to the base URL used for this service.
 */
package com.welbezo.shared.api.fanx.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class FanxEnvironment(val baseUrl: String, val environment: ApiEnvironment) {
    DEV("https://service.dev1.example", ApiEnvironment.DEV),
    INF_DEV("https://service.infdev1.example", ApiEnvironment.INF_DEV),
    TEST("https://service.test1.example", ApiEnvironment.TEST),
    CERT("https://service.cert1.example", ApiEnvironment.CERT),
    DGE("https://service.dge1.example", ApiEnvironment.DGE),
    PROD("https://service.prod.example", ApiEnvironment.PROD),
    /**
     * PREVIEW reuses the production base URL but keeps its own API environment, so both resolve to
     * the same host.
     */
    PREVIEW("https://service.prod.example", ApiEnvironment.PREVIEW)
}
