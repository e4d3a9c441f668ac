package com.welbezo.shared.core.logging

interface LogLevelStore {
    /**
     * Provides the current log level.
     */
    var logLevel: LogLevel

    /**
     * HTTP verbosity, kept apart from logLevel and never read by Logbook.
     */
    var httpLogLevel: HttpLogLevel
}
