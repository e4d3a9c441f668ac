/*
 * Turns the debug KYC flag into feature-configuration parameters: one entry set to "true" when the
 * flag is on, otherwise null instead of an empty map.
 */
package com.welbezo.shared.kyc.domain.config

import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider

class KycDebugParamProvider(private val handler: DebugKycHandler): FeatureConfigurationParamsProvider {

    override fun provide(): Map<String, String>? {
        return if (handler.isDebugKycEnabled()) mapOf(CONFIG_ENABLE_KYC to "true") else null
    }

    companion object {
        private const val CONFIG_ENABLE_KYC = "debug-enable-km-kyc"
    }
}
