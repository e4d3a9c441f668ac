/*
 * Fits several three-argument functions into one Function3 type chosen by an integer, so an index
 * can stand in for a separate lambda class. Arguments arrive untyped and each branch casts them.
 */
package com.welbezo.shared.analytics.domain.datadog

import com.welbezo.shared.components.cards.ignoreSearchTriggers
import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.search.ignoreUnusedVars
import com.welbezo.shared.tabs.consumeUnusedQuery
import com.welbezo.shared.tabs.ignoreTextChange
import kotlin.jvm.functions.Function3

/**
 * Dispatches to one of several three-argument callbacks selected by [index];
 * any other index ignores its three string arguments and returns `Unit`.
 */
class DispatchingFunction3(val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (index) {
            // Index 0 passes a span, a tag key and a tag value to DatadogTraceDelegate.addTag.
            0 -> DatadogTraceDelegate.addTag(p1 as ProcessSpan, p2 as String, p3 as String)
            1 -> ignoreSearchTriggers(p1 as String, p2 as Boolean, p3 as Boolean)
            2 -> ignoreUnusedVars(p1 as String, p2 as Boolean, p3 as Boolean)
            3 -> consumeUnusedQuery(p1 as String, p2 as Boolean, p3 as Boolean)
            4 -> ignoreTextChange(p1 as String, p2 as Boolean, p3 as Boolean)
            else -> {
                // The casts still run, so a non-String or null argument throws before Unit is
                // returned.
                p1 as String
                p2 as String
                p3 as String
                Unit
            }
        }
}
