/*
 * Wraps an OpenTracing span so that stopping the domain span finishes it.
 */
package com.welbezo.shared.datadog

import com.welbezo.shared.analytics.domain.datadog.DataDogSpan
import io.opentracing.Span

class AndroidDataDogSpan(
    private val span: Span
) : DataDogSpan {
    override fun stop() = span.finish()
}
