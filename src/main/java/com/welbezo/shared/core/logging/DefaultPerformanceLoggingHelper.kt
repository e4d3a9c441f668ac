/*
 * Writes performance start and stop markers at the logbook's debug level, stamped with the current
 * instant, so they appear only at Debug or Verbose.
 */
package com.welbezo.shared.core.logging

import kotlinx.datetime.Clock

class DefaultPerformanceLoggingHelper(
    private val logbook: Logbook,
) : PerformanceLoggingHelper {
    override fun start(tag: String, message: String) =
        logbook.d {
            "PERFORMANCE-LOG $tag START $message ${Clock.System.now()}"
        }

    override fun stop(tag: String, message: String) =
        logbook.d {
            "PERFORMANCE-LOG $tag STOP $message ${Clock.System.now()}"
        }
}
