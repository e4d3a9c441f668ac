package com.welbezo.shared.casino.data

/**
 * Private at top level, so only code in this file can use it.
 */
private enum class Status {
    LIVE,
}
