package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

/**
 * Interface to abstract dynamic lines debug logging configuration
 */
interface DynamicLinesDebugConfig {
    /**
     * Mutable, so implementors can switch logging on or off at runtime.
     */
    var dynamicLinesLoggingEnabled: Boolean
}
