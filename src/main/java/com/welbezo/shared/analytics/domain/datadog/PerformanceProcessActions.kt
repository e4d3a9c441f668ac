package com.welbezo.shared.analytics.domain.datadog

import com.welbezo.shared.core.analytics.ProcessSpan

interface PerformanceProcessActions {

    fun addData(
        name: String,
        props: Map<String, String>,
    )

    /**
     * Adds a single key and value to the data of the process named [processName].
     */
    fun addDataPair(key: String, value: String, processName: String) = addData(processName, mapOf(key to value))

    fun forceStopAllSpans(reason: String)

    /**
     * Discards the named span without ending it, while stopProcess ends it.
     */
    fun removeProcess(processName: String)

    fun startNetworkProcess(processName: String)

    fun startProcess(
        processSpan: ProcessSpan,
        isPerformanceEnabled: Boolean,
    )

    fun stopProcess(processName: String)
}
