/*
 * Four log level constants; ordinals follow declaration order, ERROR being 0.
 */
package com.welbezo.shared.utils

enum class LogLevel {
    ERROR,
    DEBUG,
    INFO,
    WARNING,
}
