package com.welbezo.shared.broker.sportsbook.requestbuilder

import com.welbezo.shared.core.api.GetHeaderData
import com.welbezo.shared.core.api.HttpHeader
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Builds the request headers: the session token when auth headers are requested,
 * plus the VPN bypass header when it is enabled in the feature configuration.
 */
class DefaultGetHeaderDataProvider(private val featureConfigDomainActions: FeatureConfigDomainActions):
    GetHeaderData {
    companion object {
        private const val HEADER_SESSION_TOKEN = "sessionToken"
    }
    /**
     * Set by the authentication delegate. While null, no session header is sent even when auth
     * headers are requested.
     */
    override var sessionToken: String? = null

    /**
     * Builds a fresh list on every call. It is empty when no token is set and the bypass header is
     * off.
     */
    override fun invoke(shouldIncludeAuthHeader: Boolean): List<HttpHeader> {
        val headerList = mutableListOf<HttpHeader>()
        if (shouldIncludeAuthHeader) {
            sessionToken?.let {
                headerList.add(HttpHeader(HEADER_SESSION_TOKEN, it))
            }
        }
        // Until feature configuration has loaded, the VPN bypass header is left out.
        featureConfigDomainActions.configurationsNullable?.let { featureConfiguration ->
            if (featureConfiguration.vpnBypassHeaderConfig.enabled) {
                headerList.add(HttpHeader(
                    featureConfiguration.vpnBypassHeaderConfig.headerKey,
                    featureConfiguration.vpnBypassHeaderConfig.headerValue))
            }
        }
        return headerList
    }
}
