/*
 * Supplies socket connection headers, which hold only the VPN bypass header taken from feature
 * configuration.
 */
package com.welbezo.shared.broker.sportsbook.requestbuilder

import com.welbezo.shared.core.api.HttpHeader
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.socket.SocketHeaderProvider

class DefaultSocketHeaderProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    ) : SocketHeaderProvider {
        /**
         * Rebuilt on each read, so a configuration change is picked up on the next access. The
         * list is empty while configuration is null or bypass is disabled.
         */
        override val headers: List<HttpHeader>
            get() {
                val headerList = mutableListOf<HttpHeader>()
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
