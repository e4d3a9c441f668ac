package com.welbezo.shared.core.logging

/**
 * Ordered from most to least output; NONE is the default in DefaultLogLevelStore.
 */
enum class HttpLogLevel {
    /**
     * Logs request and response lines and their respective headers and bodies (if present).
     */
    ALL,

    /**
     * Logs request and response lines and their respective headers (if present).
     */
    HEADERS,

    /**
     * Logs request and response lines and their respective bodies (if present).
     */
    BODY,

    /**
     * Logs request and response lines.
     */
    INFO,

    /** No logs. */
    NONE
}
