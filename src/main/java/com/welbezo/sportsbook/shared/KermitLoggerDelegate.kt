package com.welbezo.sportsbook.shared

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.logging.Logger as KtorLogger

/**
 * Hands Ktor's request and response log lines to the SDK's Kermit logger, at debug level.
 */
class KermitLoggerDelegate(
    private val logger: Logger,
) : KtorLogger {
    override fun log(message: String) {
        logger.d(message)
    }
}
