/*
 * Process-wide verbose logger for betslip domain code that stays silent until enabled is set.
 */
package com.welbezo.shared.betslip.core.domain.utils

import com.welbezo.shared.core.logging.DefaultLogLevelStore
import com.welbezo.shared.core.logging.Logbook
import kotlinx.datetime.Clock

object BetsLogger {
    /**
     * Mutable global switch, off by default, that each log call checks first.
     */
    var enabled = false

    private val logbook = Logbook(
        logLevelStore = DefaultLogLevelStore(),
        moduleTag = "Domain-Betslip-Core",
    )

    private fun String.withTimestamp(): String {
        return "${Clock.System.now()} $this"
    }

    fun log(
        message: String,
        timed: Boolean = true,
    ) {
        if (!enabled) {
            return
        }

        // When timed, the text is prefixed with the current system instant before it reaches the
        // verbose log.
        logbook.v {
            if (timed) message.withTimestamp() else message
        }
    }
}
