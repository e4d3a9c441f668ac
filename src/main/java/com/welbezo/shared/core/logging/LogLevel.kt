package com.welbezo.shared.core.logging

/**
 * Logbook checks levels by name in when blocks, not by ordinal.
 */
enum class LogLevel {
    /**
     * Outputs every log message.
     */
    Verbose,

    /**
     * Outputs non-verbose logs.
     */
    Debug,

    /**
     * Outputs only standard logs.
     */
    Standard,

    /**
     * Does not output logs.
     */
    None
}
