/*
 * Pairs shared ApiEnvironment values with the probo subgraph GraphQL URL, so selecting an
 * environment also fixes the endpoint.
 */
package com.welbezo.shared.probo.graph.config

import com.welbezo.shared.core.config.ApiEnvironment

/**
 * FanaticsProboConfigActions picks the first entry whose environment equals the requested one, so
 * an ApiEnvironment placed on two entries would only ever reach the earlier one.
 */
enum class FanaticsProboEnvironment(
    val baseUrl: String,
    val environment: ApiEnvironment,
) {
    DEV(
        baseUrl = "https://graph.dev1.sportsbook.example/subgraph/probo/graphql",
        environment = ApiEnvironment.DEV,
    ),
    INF_DEV(
        baseUrl = "https://graph.infdev1.sportsbook.example/subgraph/probo/graphql",
        environment = ApiEnvironment.INF_DEV,
    ),
    TEST(
        baseUrl = "https://graph.test1.sportsbook.example/subgraph/probo/graphql",
        environment = ApiEnvironment.TEST,
    ),
    CERT(
        baseUrl = "https://graph.cert1.sportsbook.example/subgraph/probo/graphql",
        environment = ApiEnvironment.CERT,
    ),
    DGE(
        baseUrl = "https://graph.dge1.sportsbook.example/subgraph/probo/graphql",
        environment = ApiEnvironment.DGE,
    ),
    /**
     * PROD and PREVIEW use the same baseUrl, so both reach the same endpoint and differ only in
     * their paired ApiEnvironment.
     */
    PROD(
        baseUrl = "https://graph.1.sportsbook-live.example/subgraph/probo/graphql",
        environment = ApiEnvironment.PROD,
    ),
    PREVIEW(
        baseUrl = "https://graph.1.sportsbook-live.example/subgraph/probo/graphql",
        environment = ApiEnvironment.PREVIEW,
    )
}
