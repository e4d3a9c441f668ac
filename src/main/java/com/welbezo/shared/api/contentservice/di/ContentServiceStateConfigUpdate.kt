/*
 * Copies the channel and region codes from each state-config update into the shared
 * content-service configuration, which the client provider sends as query parameters.
 */
package com.welbezo.shared.api.contentservice.di

import com.welbezo.shared.api.contentservice.config.ContentServiceEnvironmentConfiguration
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate

internal class ContentServiceStateConfigUpdate(
    private val config: ContentServiceEnvironmentConfiguration,
    private val logbook: Logbook
): StateConfigUpdatedDelegate {

    override fun updated(data: StateConfigUpdate) {
        logbook.d {
            "Updating Content Service Config $data"
        }

        // Both fields are overwritten on every update, and regionCode becomes the segment
        // parameter.
        config.channel = data.channelCode
        config.segment = data.regionCode
    }
}
