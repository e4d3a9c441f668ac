/*
 * Keeps the list of open performance spans in a state flow and passes each event to the start,
 * tag, stop and remove delegates of DatadogTraceDelegate. Spans are looked up by operation name,
 * so addData, stopProcess and removeProcess do nothing for a name that was never started. Starting
 * a name that is already open tags the existing span instead of opening a second one.
 * forceStopAllSpans tags every span with a reason, stops it and empties the list.
 */
package com.welbezo.shared.analytics.domain.datadog

import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.update

class DefaultPerformanceProcessActions : PerformanceProcessActions {

    /**
     * Holds only spans that are started and not yet stopped or removed, with at most one per
     * operation name.
     */
    private val activeSpans = stateFlow(emptyList<ProcessSpan>())

    private fun getSpan(processName: String): ProcessSpan? =
        activeSpans.value.firstOrNull { it.operationName == processName }

    override fun addData(name: String, props: Map<String, String>) {
        val span = getSpan(name) ?: return

        props.forEach { prop ->
            DatadogTraceDelegate.getAddTagDelegate()(span, prop.key, prop.value)
        }
    }

    override fun forceStopAllSpans(reason: String) {
        activeSpans.update { currentState ->
            currentState.forEach { span ->
                addData(span.operationName, mapOf(FLUSH_REASON_KEY to reason))
                // addData still finds this span because the state is cleared only when the lambda
                // returns the empty list.
                DatadogTraceDelegate.getStopSpanDelegate()(span)
            }

            emptyList()
        }
    }

    override fun removeProcess(processName: String) {
        val span = getSpan(processName) ?: return

        activeSpans.update { it.filter { span -> span.operationName != processName } }
        DatadogTraceDelegate.getRemoveSpanDelegate()(span)
    }

    override fun startNetworkProcess(processName: String) {
        // not implemented
    }

    override fun startProcess(
        processSpan: ProcessSpan,
        isPerformanceEnabled: Boolean,
    ) {
        if (!isPerformanceEnabled) {
            return
        }

        val existingSpan = getSpan(processSpan.operationName)

        if (existingSpan != null) {
            // If the count was 0, a second start sets it to 1 and tags duplicated_count with "1".
            val newCount = existingSpan.duplicationCount + 1
            addData(existingSpan.operationName, mapOf(DUPLICATED_SPAN_KEY to newCount.toString()))
            existingSpan.duplicationCount = newCount
            return
        }

        val parent = activeSpans.value.firstOrNull { it.operationName == processSpan.parentSpanName }

        if (parent != null) {
            // The delegate gets a copy linked to the parent, while the list keeps the original
            // processSpan.
            DatadogTraceDelegate.getStartSpanDelegate()(processSpan.copy(parent = parent))
        } else {
            DatadogTraceDelegate.getStartSpanDelegate()(processSpan)
        }

        activeSpans.update { it + processSpan }
    }

    override fun stopProcess(processName: String) {
        val span = getSpan(processName) ?: return

        // This differs from removeProcess only in which delegate gets the span.
        activeSpans.update { it.filter { span -> span.operationName != processName } }
        DatadogTraceDelegate.getStopSpanDelegate()(span)
    }

    companion object {
        private const val DUPLICATED_SPAN_KEY = "duplicated_count"
        private const val FLUSH_REASON_KEY = "flush_reason"
    }
}
