package com.welbezo.shared.core

import kotlin.time.ExperimentalTime

@ExperimentalTime
actual class PerformanceMonitor actual constructor(private val monitorTag: String) {

    private val updateTimes = mutableListOf<Long>()

    actual fun <T> runBlock(tag: String, block: () -> T): T = block()

    /**
     * Times the block under this monitor's tag, stores its whole-millisecond duration in
     * updateTimes, then returns the block's result.
     */
    actual suspend fun <T> runBlockAsync(block: suspend () -> T) = measureAndReportAsync(monitorTag = monitorTag) {
        block()
    }.also { updateTimes.add(it.duration.inWholeMilliseconds) }.value

    actual fun runReport() {
    }
}
