/*
 * Pairs each LaunchDarkly environment with one ApiEnvironment, and the configuration matches on
 * that value to pick an entry.
 */
package com.welbezo.shared.darkly.configuration

import com.welbezo.shared.core.config.ApiEnvironment

enum class LaunchDarklyEnvironment(val environment: ApiEnvironment) {
    DEV(ApiEnvironment.DEV),
    TEST(ApiEnvironment.TEST),
    CERT(ApiEnvironment.CERT),
    DGE(ApiEnvironment.DGE),
    PROD(ApiEnvironment.PROD),
    PREVIEW(ApiEnvironment.PREVIEW)
}
