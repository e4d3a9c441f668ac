/*
 * Marks the start and stop of a tagged section with messages.
 */
package com.welbezo.shared.core.logging

interface PerformanceLoggingHelper {
    fun start(tag: String, message: String)
    fun stop(tag: String, message: String)
}
