/*
 * Holds mutable log levels, starting at Debug with HTTP logging off.
 */
package com.welbezo.shared.core.logging

class DefaultLogLevelStore : LogLevelStore {
    override var logLevel: LogLevel = LogLevel.Debug

    override var httpLogLevel: HttpLogLevel = HttpLogLevel.NONE
}
