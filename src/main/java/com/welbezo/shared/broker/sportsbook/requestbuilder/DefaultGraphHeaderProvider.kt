package com.welbezo.shared.broker.sportsbook.requestbuilder

import com.welbezo.shared.core.graphql.GraphHeaderProvider
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultGraphHeaderProvider(private val featureConfigDomainActions: FeatureConfigDomainActions) : GraphHeaderProvider {
    /**
     * Recomputed on every call, so a configuration change applies to the next request. Empty while
     * configuration is unloaded or bypass is disabled.
     */
    override fun getHeaders(): List<Pair<String, String>> =
        featureConfigDomainActions.configurationsNullable?.let { featureConfiguration ->
            if (featureConfiguration.vpnBypassHeaderConfig.enabled) {
                listOf(Pair(featureConfiguration.vpnBypassHeaderConfig.headerKey,
                    featureConfiguration.vpnBypassHeaderConfig.headerValue))
            } else {
                emptyList()
            }
        } ?: emptyList()
}
