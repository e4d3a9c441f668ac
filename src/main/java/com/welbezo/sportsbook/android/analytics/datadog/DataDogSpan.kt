/*
 * Links a started span to its parent's wrapper; null marks a root.
 */
package com.welbezo.sportsbook.android.analytics.datadog

import io.opentracing.Span

data class DataDogSpan(
    val span: Span,
    val parentSpan: DataDogSpan?,
)
