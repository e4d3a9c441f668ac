/*
 * Receives state configuration updates, logs each one at debug level, and copies its region code
 * into the CMS configuration's segmentCode, replacing any earlier value.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.stateconfig.StateConfigUpdate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate

class CasinoStateConfigUpdatedDelegate(
    private val config: CasinoCmsEnvironmentConfiguration,
    private val logbook: Logbook
): StateConfigUpdatedDelegate {
    override fun updated(data: StateConfigUpdate) {
        logbook.d { "Updating Casino CMS Region Code $data" }
        config.segmentCode = data.regionCode
    }
}
