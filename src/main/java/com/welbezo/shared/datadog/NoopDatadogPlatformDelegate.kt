/*
 * Replaces Datadog with local log lines only: actions, errors and span stops are printed, and no
 * Datadog call is made.
 */
package com.welbezo.shared.datadog

import com.welbezo.shared.analytics.domain.datadog.DataDogSpan
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.analytics.domain.datadog.DatadogPlatformDelegate
import com.welbezo.shared.core.logging.printLog

class NoopDatadogPlatformDelegate : DatadogPlatformDelegate {
    /**
     * Only a fixed message is printed, so the name, type and attributes are dropped.
     */
    override fun addAction(name: String, actionType: DatadogDomainActionType, attributes: Map<String, String>) {
        printLog("ADDING USER ACTION")
    }

    override fun logError(message: String, source: DatadogDomainErrorSource, stackTrace: String?, attributes: Map<String, String>) {
        printLog("LOGGING ERROR $message, $source, $attributes, $stackTrace}")
    }

    /**
     * Each call returns a new object whose stop only logs.
     */
    override fun startSpan(key: String): DataDogSpan =
        object : DataDogSpan {
            override fun stop() {
                printLog("NOOP Span Stopped")
            }
        }
}
