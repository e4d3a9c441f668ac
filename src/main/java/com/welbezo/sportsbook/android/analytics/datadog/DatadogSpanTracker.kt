/*
 * Keeps two separate registries of spans built from the global OpenTracing tracer. Startup events
 * are keyed by StartupTiming and may nest under a tracked parent; stopping one finishes it with
 * its direct children, while cancelling only forgets them. The init block hooks
 * DatadogTraceDelegate so the shared module's spans are started, tagged, finished or dropped by
 * operation name.
 */
package com.welbezo.sportsbook.android.analytics.datadog

import com.welbezo.shared.analytics.domain.datadog.DatadogTraceDelegate
import com.datadog.android.rum.RumMonitor
import io.opentracing.Span
import io.opentracing.util.GlobalTracer
import timber.log.Timber

/**
 * Tracks Datadog spans for app events and for the process spans reported by the shared module.
 */
class DatadogSpanTracker(
    @Suppress("unused")
    rum: RumMonitor,
) {

    /**
     * This is a getter rather than a stored value because a Timber tag applies only to the next
     * log call and must be set again each time.
     */
    private val logger: Timber.Tree get() = Timber.tag("DataDogService")

    /**
     * Keyed by operation name, so a second start with the same name replaces the entry and leaves
     * only the newest span reachable for tagging or finishing.
     */
    internal val spansByOperation = mutableMapOf<String, Span>()
    private val spansByEvent = mutableMapOf<StartupTiming, DataDogSpan>()

    fun startEvent(event: StartupTiming, parent: StartupTiming? = null) {

        logger.d(
            "Event $event started" +
                parent?.let { ", parent: $parent" }.orEmpty(),
        )

        val parentSpan: DataDogSpan? = when (parent) {

            null -> null

            else -> spansByEvent[parent] ?: run {

                logger.i("Ignoring child span event for $event because parent span $parent does not exist.")

                // Returns from startEvent so that a child whose parent is missing is never tracked
                // as a root span.
                return
            }
        }

        val span = spansByEvent[event]

        when (span) {

            // Start.
            null -> spansByEvent[event] = createSpan(event, parentSpan)

            else -> {

                // With the policy fixed to Ignore, restarting a running event keeps the original
                // span and its start time.
                val onDuplicate = TagAction.Ignore

                // Start a new span.
                if (onDuplicate == TagAction.Replace) {

                    logger.i("Replacing old span event for $event")

                    removeDescendants(span).forEach { stale -> stale.span.finish() }

                    spansByEvent[event] = createSpan(event, parentSpan)

                }
                // Ignore completely.
                else {

                    logger.i("Ignoring new span event for $event")

                }
            }
        }
    }

    private fun createSpan(
        event: StartupTiming,
        parent: DataDogSpan?,
    ): DataDogSpan {

        // Lowercases the first character of the event name, so AppStart becomes appStart.
        val name = event.name.run {
            ifEmpty { return@run this }
            replaceFirstChar { it.lowercase() }
        }
        val spanBuilder = GlobalTracer.get()
            .buildSpan(name)
            .asChildOf(parent?.span)

        return DataDogSpan(spanBuilder.start(), parent)
    }

    fun cancelEvent(event: StartupTiming) {

        logger.d("Event $event cancelled")

        // Unlike stopEvent, the removed spans are not finished.
        spansByEvent[event]?.run { removeDescendants(this) }
    }

    /**
     * Stops tracking [parent] and its direct children and returns the removed spans.
     */
    private fun removeDescendants(parent: DataDogSpan): List<DataDogSpan> {

        // Matches only one level deep, so spans nested under a child keep their entries.
        // filterValues works on a copy, so removing from the map while walking its keys is
        // allowed.
        return spansByEvent
            .filterValues { child -> (child.parentSpan == parent) || (child == parent) }
            .keys
            .mapNotNull { datadogEvent -> spansByEvent.remove(datadogEvent) }
    }

    fun stopEvent(event: StartupTiming) {

        logger.d("Event $event stopped")

        spansByEvent[event]?.run {
            removeDescendants(this).forEach { child -> child.span.finish() }
        }
    }

    init {

        DatadogTraceDelegate.setStartSpanDelegate { span ->
            spansByOperation[span.operationName] = GlobalTracer.get().buildSpan(span.operationName).start()
        }

        DatadogTraceDelegate.setStopSpanDelegate { span ->
            spansByOperation.remove(span.operationName)?.finish()
        }


        DatadogTraceDelegate.setAddTagDelegate { span, key, value ->

            spansByOperation[span.operationName]?.setTag(key, value)
        }

        // Unlike stopSpanDelegate, the removed span is not finished.
        DatadogTraceDelegate.setRemoveSpanDelegate { span ->

            spansByOperation.remove(span.operationName)
        }


    }


}
