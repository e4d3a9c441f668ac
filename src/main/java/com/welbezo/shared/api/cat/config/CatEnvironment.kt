/*
 * Pairs a CAT base URL with each listed ApiEnvironment value, so a shared environment choice can
 * be turned into a CAT address.
 */
package com.welbezo.shared.api.cat.config

import com.welbezo.shared.core.config.ApiEnvironment

/**
 * Lookup by environment takes the first matching entry, so listing one ApiEnvironment twice would
 * hide the later entry.
 */
public enum class CatEnvironment(val baseUrl: String, val environment: ApiEnvironment) {
    DEV(
        "https://cat.dev1.wagering.example",
        ApiEnvironment.DEV
    ),
    INF_DEV(
        "https://cat.infdev1.wagering.example",
        ApiEnvironment.INF_DEV
    ),
    TEST(
        "https://cat.test1.wagering.example",
        ApiEnvironment.TEST
    ),
    CERT(
        "https://cat.cert1.wagering.example",
        ApiEnvironment.CERT
    ),
    DGE(
        "https://cat.dge1.wagering.example",
        ApiEnvironment.DGE
    ),
    /**
     * PROD and PREVIEW share one base URL and differ only in their ApiEnvironment.
     */
    PROD(
        "https://cat.1.wageringapp.example",
        ApiEnvironment.PROD
    ),
    PREVIEW(
        "https://cat.1.wageringapp.example",
        ApiEnvironment.PREVIEW
    );
}
