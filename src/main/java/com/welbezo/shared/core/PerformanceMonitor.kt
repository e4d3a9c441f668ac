/*
 * Times suspending blocks under the monitor's tag and records each duration in milliseconds;
 * runBlock only runs its block.
 */
package com.welbezo.shared.core

import kotlin.time.ExperimentalTime

@ExperimentalTime
class PerformanceMonitor(private val monitorTag: String) {

    /**
     * Grows by one entry per runBlockAsync call.
     */
    private val updateTimes = mutableListOf<Long>()

    fun <T> runBlock(tag: String, block: () -> T): T = block()

    suspend fun <T> runBlockAsync(block: suspend () -> T) = measureAndReportAsync(tag = monitorTag) {
        block()
    }.also { updateTimes.add(it.duration.inWholeMilliseconds) }.value

    fun runReport() {
    }
}
