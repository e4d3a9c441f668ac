/*
 * Feeds feature configuration a mock override. While the stored mock flag is on, provide returns
 * one entry, "mock-enable-launch-gate" set to "true". Otherwise it returns null and adds nothing.
 */
package com.welbezo.shared.launchgate.domain.mock

import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider

internal class LaunchGateParamProvider(
    private val mockHandler: MockedLaunchGateHandler,
) : FeatureConfigurationParamsProvider {
    override fun provide(): Map<String, String>? =
        if (mockHandler.isLaunchGateMockEnabled()) {
            mapOf(CONFIG_ENABLE_LAUNCH_GATE to "true")
        } else {
            null
        }

    private companion object {
        private const val CONFIG_ENABLE_LAUNCH_GATE = "mock-enable-launch-gate"
    }
}
