/*
 * Supplies the FanID base URL to Akamai consumers, reading it from the injected environment
 * configuration on every access.
 */
package com.welbezo.shared.broker.sportsbook.akamai

import com.welbezo.shared.akamai.domain.source.AkamaiDataSource
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfiguration

class DefaultAkamaiDataSource(
    private val config: FanIdEnvironmentConfiguration,
) : AkamaiDataSource {

    override val fanIdBaseURL: String
        get() = config.environment.baseUrl
}
