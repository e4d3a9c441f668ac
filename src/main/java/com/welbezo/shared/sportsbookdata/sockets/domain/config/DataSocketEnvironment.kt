/*
 * Pairs each shared API environment with the secure WebSocket base URL of its sportsbook data
 * socket, so code can look up the socket host from the API environment in use.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class DataSocketEnvironment(
    val url: String,
    val environment: ApiEnvironment
) {
    DEV("wss://sportsbook.dev1.example", ApiEnvironment.DEV),
    INF_DEV("wss://sportsbook.infdev1.example", ApiEnvironment.INF_DEV),
    TEST("wss://sportsbook.test1.example", ApiEnvironment.TEST),
    CERT("wss://sportsbook.cert1.example", ApiEnvironment.CERT),
    DGE("wss://sportsbook.dge1.example", ApiEnvironment.DGE),
    /**
     * PROD and PREVIEW share one URL and differ only in their ApiEnvironment.
     */
    PROD("wss://sportsbook.prod.example", ApiEnvironment.PROD),
    PREVIEW("wss://sportsbook.prod.example", ApiEnvironment.PREVIEW)
}
