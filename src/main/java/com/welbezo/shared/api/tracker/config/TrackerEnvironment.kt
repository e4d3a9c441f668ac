/*
 * Maps each tracker base URL to the API environments that select it, so a shared ApiEnvironment
 * can be resolved to a tracker URL.
 */
package com.welbezo.shared.api.tracker.config

import com.welbezo.shared.core.config.ApiEnvironment

public enum class TrackerEnvironment(
    public val url: String,
    public vararg val envs: ApiEnvironment
) {
    DEV(url = "https://dataviz.dev1.sportsbook.example", ApiEnvironment.DEV),
    TEST(url = "https://dataviz.test1.sportsbook.example", ApiEnvironment.TEST),
    CERT(url = "https://dataviz.cert1.sportsbook.example", ApiEnvironment.CERT),
    DGE(url = "https://dataviz.dge1.sportsbook.example", ApiEnvironment.DGE),
    /**
     * PROD and PREVIEW share one URL and differ only in which ApiEnvironment selects them.
     */
    PROD(url = "https://dataviz.1.wagerhub.example", ApiEnvironment.PROD),
    PREVIEW(url = "https://dataviz.1.wagerhub.example", ApiEnvironment.PREVIEW)
}
