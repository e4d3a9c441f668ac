package com.welbezo.sportsbook.android

import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import io.opentracing.util.GlobalTracer
import org.koin.core.module.Module

/**
 * branch picks the action: 0 registers into a Koin module, 1 starts, 2 finishes, any other value
 * drops; value must be the matching type or the cast throws.
 */
@Suppress("UNCHECKED_CAST")
class DatadogTracingLambda(val tracer: DatadogSpanTracker, val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val module: Module = value as Module

                // Registers the span tracker as a Koin singleton.
                module.single<DatadogSpanTracker> { tracer }
            }

            1 -> {
                // Starts a span for the process, as a child of the parent's span when that one is tracked.
                val info: ProcessSpan = value as ProcessSpan
                val builder = GlobalTracer.get().buildSpan(info.operationName)
                val parent = info.parent
                if (parent != null) {
                    // A parent that was never started or was already removed leaves this span as a
                    // root.
                    val parentSpan = tracer.spansByOperation[parent.operationName]
                    if (parentSpan != null) {
                        builder.asChildOf(parentSpan)
                    }
                }
                // Keyed by operation name, so a second start under the same name replaces the
                // earlier entry.
                tracer.spansByOperation[info.operationName] = builder.start()
            }

            2 -> {
                // Finishes the tracked span and stops tracking it.
                val info: ProcessSpan = value as ProcessSpan
                // An untracked name finishes nothing, and the remove below still runs.
                tracer.spansByOperation[info.operationName]?.finish()
                tracer.spansByOperation.remove(info.operationName)
            }

            else -> {
                // Stops tracking the span without finishing it.
                val info: ProcessSpan = value as ProcessSpan
                tracer.spansByOperation.remove(info.operationName)
            }
        }
    }
}
