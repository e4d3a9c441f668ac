package com.welbezo.shared.core.logging

fun printLog(prefix: String, module: String, message: String) {
    // Nothing on this platform.
}

/**
 * Only this overload writes output, so each Logbook message prints once.
 */
fun printLog(message: String) {
    println(message)
}
