/*
 * Pairs each shared API environment with the PAY base URL used for requests in that environment.
 */
package com.welbezo.shared.api.pay.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class PayEnvironment(
    val baseUrl: String,
    val environment: ApiEnvironment,
) {
    DEV("https://pay.dev1.example", ApiEnvironment.DEV),
    INF_DEV("https://pay.infdev1.example", ApiEnvironment.INF_DEV),
    TEST("https://pay.test1.example", ApiEnvironment.TEST),
    CERT("https://pay.cert1.example", ApiEnvironment.CERT),
    DGE("https://pay.dge1.example", ApiEnvironment.DGE),
    /**
     * PROD and PREVIEW share one base URL and differ only in the ApiEnvironment that selects them.
     */
    PROD("https://pay.1.example", ApiEnvironment.PROD),
    PREVIEW("https://pay.1.example", ApiEnvironment.PREVIEW),
}
