/*
 * Maps each app-wide API environment to its geo service base URL; the config actions look entries
 * up by their environment field.
 */
package com.welbezo.shared.api.fanatics.geo.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class FanaticsGeoEnvironment(val baseUrl: String, val environment: ApiEnvironment) {
    DEV("https://geo.dev1.api.example", ApiEnvironment.DEV),
    INF_DEV("https://geo.infdev1.api.example", ApiEnvironment.INF_DEV),
    TEST("https://geo.test1.api.example", ApiEnvironment.TEST),
    CERT("https://geo.cert1.api.example", ApiEnvironment.CERT),
    DGE("https://geo.dge1.api.example", ApiEnvironment.DGE),
    /**
     * PROD and PREVIEW share one base URL.
     */
    PROD("https://geo.1.prod.example", ApiEnvironment.PROD),
    PREVIEW("https://geo.1.prod.example", ApiEnvironment.PREVIEW),
}
