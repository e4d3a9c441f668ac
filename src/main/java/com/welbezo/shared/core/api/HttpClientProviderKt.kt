/*
 * Maps the shared HttpLogLevel onto Ktor's logging LogLevel, one constant for one constant.
 */
package com.welbezo.shared.core.api

import com.welbezo.shared.core.logging.HttpLogLevel

import io.ktor.client.plugins.logging.LogLevel

/**
 * The when has no else branch, so a new HttpLogLevel constant breaks compilation until a branch is
 * added here.
 */
fun HttpLogLevel.toKtorLogLevel(): LogLevel =
    when (this) {
        HttpLogLevel.ALL -> LogLevel.ALL
        HttpLogLevel.HEADERS -> LogLevel.HEADERS
        HttpLogLevel.BODY -> LogLevel.BODY
        HttpLogLevel.INFO -> LogLevel.INFO
        HttpLogLevel.NONE -> LogLevel.NONE
    }
