/*
 * Builds one process-wide OkHttp client instrumented with Datadog: an interceptor traces calls to
 * the listed hosts with both Datadog and W3C trace-context headers, keeping 20% of traces, and
 * Datadog's event listener is attached to each call.
 */
package com.welbezo.sportsbook.android.casino

import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.TraceContextInjection
import com.datadog.android.trace.TracingHeaderType as h
import okhttp3.OkHttpClient

object TracedHttpClientHolder {
    /**
     * Maps each traced host to the header styles injected into its requests.
     */
    val tracedHostHeaders = mapOf(
        "sportsbook.example" to setOf(h.DATADOG, h.TRACECONTEXT),
        "sportsbook-web.example" to setOf(h.DATADOG, h.TRACECONTEXT),
    )

    val httpClient: OkHttpClient

    /**
     * Runs once, on first access to the object.
     */
    init {
        val builder = OkHttpClient.Builder()
        // Default request listener and resource attributes, a 20% trace sample rate, trace
        // context injected into every traced request.
        builder.addInterceptor(
            DatadogInterceptor.Builder(tracedHostHeaders)
                .setTraceSampleRate(20.0f)
                .setTraceContextInjection(TraceContextInjection.All)
                .build()
        )
        builder.eventListenerFactory(DatadogEventListener.Factory())
        httpClient = builder.build()
    }
}
