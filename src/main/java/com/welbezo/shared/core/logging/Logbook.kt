/*
 * Filters messages by the level read from the LogLevelStore on every call, so level changes apply
 * at once, and writes passing messages tagged with the module.
 */
package com.welbezo.shared.core.logging

/**
 * Logs to the Logbook.
 */
class Logbook(
    private val logLevelStore: LogLevelStore,
    private val moduleTag: String,
) {
    private val logLevel: LogLevel
        get() = logLevelStore.logLevel

    /**
     * Log a debug message.
     */
    fun d(messageBuilder: () -> String) {
        // The builder lambda runs only after the level check, so filtered messages are never
        // built.
        when (logLevel) {
            LogLevel.Standard, LogLevel.None -> return
            LogLevel.Debug, LogLevel.Verbose -> Unit
        }
        log(messageBuilder())
    }

    /**
     * Log a standard level message.
     */
    fun s(messageBuilder: () -> String) {
        when (logLevel) {
            LogLevel.None -> return
            LogLevel.Standard, LogLevel.Debug, LogLevel.Verbose -> Unit
        }
        log(messageBuilder())
    }

    /**
     * Log a verbose message.
     */
    fun v(messageBuilder: () -> String) {
        when (logLevel) {
            LogLevel.Verbose -> Unit
            LogLevel.Standard, LogLevel.None, LogLevel.Debug -> return
        }
        log(messageBuilder())
    }

    private fun log(message: String) {
        // The output reads "ClientCommon.<moduleTag> <message>", for example tag Auth and message
        // hi give "ClientCommon.Auth hi".
        printLog("$PREFIX_TAG.$moduleTag $message")
        printLog(PREFIX_TAG, moduleTag, message)
    }

    companion object {
        private const val PREFIX_TAG = "ClientCommon"
    }
}
