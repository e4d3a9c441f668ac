/*
 * Points the shared video configuration at the VideoEnvironment whose envs contain the given
 * ApiEnvironment.
 */
package com.welbezo.shared.api.video.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class VideoEnvironmentConfigActions(
    private val config: VideoEnvironmentConfiguration,
) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        VideoEnvironment.entries.forEach {
            if (it.envs.contains(environment)) {
                config.environment = it
                // Stops at the first match in declaration order. With no match, the previous
                // environment stays.
                return
            }
        }
    }
}
