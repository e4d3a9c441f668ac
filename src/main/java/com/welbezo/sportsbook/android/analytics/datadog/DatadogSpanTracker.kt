package com.welbezo.sportsbook.android.analytics.datadog

import com.welbezo.shared.analytics.domain.datadog.DatadogTraceDelegate
import com.datadog.android.rum.j
import io.opentracing.Span
import io.opentracing.util.GlobalTracer

/**
 * Tracks Datadog spans for app events and for the process spans reported by the shared module.
 */
class DatadogSpanTracker(
    @Suppress("unused")
    rum: j,
) {

    private val logger = timber.log.d.a.apply { l("DataDogService") }

    private val spansByOperation = mutableMapOf<String, Span>()
    private val spansByEvent = mutableMapOf<DatadogEvent, DataDogSpan>()

    fun startEvent(event: DatadogEvent, parent: DatadogEvent? = null) {

        logger.a(
            "Event $event started" +
                parent?.let { ", parent: $parent" }.orEmpty(),
        )

        // A child whose parent has no live span is dropped entirely. It is not started as a root
        // span instead.
        val parentSpan: DataDogSpan? = when (parent) {

            null -> null

            else -> spansByEvent[parent] ?: run {

                logger.f("Ignoring child span event for $event because parent span $parent does not exist.")

                return
            }
        }

        val span = spansByEvent[event]

        when (span) {

            // Start.
            null -> spansByEvent[event] = createSpan(event, parentSpan)

            else -> {

                // With Ignore, a repeated start keeps the existing span and its original start.
                val onDuplicate = TagAction.Ignore

                // Start a new span.
                if (onDuplicate == TagAction.Replace) {

                    logger.f("Replacing old span event for $event")

                    removeDescendants(span).forEach { stale -> stale.span.a() }

                    spansByEvent[event] = createSpan(event, parentSpan)

                }
                // Ignore completely.
                else {

                    logger.f("Ignoring new span event for $event")

                }
            }
        }
    }

    private fun createSpan(
        event: DatadogEvent,
        parent: DataDogSpan?,
    ): DataDogSpan {

        // Only the first character is lowercased, so "BetPlaced" becomes "betPlaced". An empty
        // name is passed through unchanged.
        val name = event.name.run {
            ifEmpty { return@run this }
            replaceFirstChar { it.lowercase() }
        }
        val spanBuilder = GlobalTracer.get()
            .buildSpan(name)
            .asChildOf(parent?.span)

        return DataDogSpan(spanBuilder.start(), parent)
    }

    fun cancelEvent(event: DatadogEvent) {

        logger.a("Event $event cancelled")

        // Unlike stopEvent, the removed spans are not passed to a().
        spansByEvent[event]?.run { removeDescendants(this) }
    }

    /**
     * Stops tracking [parent] and its direct children and returns the removed spans.
     */
    private fun removeDescendants(parent: DataDogSpan): List<DataDogSpan> {

        // The match uses data-class equality on DataDogSpan. Grandchildren are not matched and
        // stay tracked after their parent is removed.
        return spansByEvent
            .filterValues { child -> (child.parentSpan == parent) || (child == parent) }
            .keys
            .mapNotNull { datadogEvent -> spansByEvent.remove(datadogEvent) }
    }

    fun stopEvent(event: DatadogEvent) {

        logger.a("Event $event stopped")

        spansByEvent[event]?.run {
            removeDescendants(this).forEach { child -> child.span.a() }
        }
    }

    init {

        // Shared-module spans are keyed only by operation name. A second start with the same name
        // overwrites the entry, and the earlier span can no longer be stopped.
        DatadogTraceDelegate.startSpanDelegate = { span ->
            spansByOperation[span.operationName] = GlobalTracer.get().buildSpan(span.operationName).start()
        }

        DatadogTraceDelegate.stopSpanDelegate = { span ->
            spansByOperation.remove(span.operationName)?.a()
        }


        // Tags for an operation with no started span are ignored.
        DatadogTraceDelegate.addTagDelegate = { span, key, value ->

            spansByOperation[span.operationName]?.b(key, value)
        }

        // Unlike stopSpanDelegate, the removed span is not passed to a().
        DatadogTraceDelegate.removeSpanDelegate = { span ->

            spansByOperation.remove(span.operationName)
        }


    }


}
