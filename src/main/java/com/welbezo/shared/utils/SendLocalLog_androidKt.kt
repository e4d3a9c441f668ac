/*
 * Sends a message to Timber at the level matching the given LogLevel, which defaults to debug.
 */
package com.welbezo.shared.utils

import timber.log.Timber

fun sendLocalLog(
    message: String,
    logLevel: LogLevel = LogLevel.DEBUG
) = when (logLevel) {
    LogLevel.DEBUG -> Timber.d(message)
    LogLevel.INFO -> Timber.i(message)
    LogLevel.ERROR -> Timber.e(message)
    LogLevel.WARNING -> Timber.w(message)
}
