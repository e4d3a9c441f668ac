/*
 * Maps each API environment to its streaming socket URL, and updateEnvironment builds a new config
 * from the URL of the matching entry.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class StreamingSocketEnvironment(val url: String, val environment: ApiEnvironment) {
    DEV("wss://sportsbook.dev1.betting.example", ApiEnvironment.DEV),
    INF_DEV("wss://sportsbook.infdev1.betting.example", ApiEnvironment.INF_DEV),
    TEST("wss://sportsbook.test1.betting.example", ApiEnvironment.TEST),
    CERT("wss://sportsbook.cert1.betting.example", ApiEnvironment.CERT),
    DGE("wss://sportsbook.dge1.betting.example", ApiEnvironment.DGE),
    /**
     * PROD and PREVIEW share one URL, so both environments connect to the same socket host.
     */
    PROD("wss://sportsbook.1.wagers.example", ApiEnvironment.PROD),
    PREVIEW("wss://sportsbook.1.wagers.example", ApiEnvironment.PREVIEW),
}
