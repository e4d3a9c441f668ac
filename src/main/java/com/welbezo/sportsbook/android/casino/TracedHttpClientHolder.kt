package com.welbezo.sportsbook.android.casino

import androidx.work.impl.e
import com.braintreepayments.api.core.B
import com.braintreepayments.api.core.P
import com.datadog.android.okhttp.c
import com.datadog.android.okhttp.j
import com.datadog.android.okhttp.l
import com.datadog.android.trace.h
import okhttp3.O

/**
 * A single client, built once on first access. Requests to each listed host get the header set
 * mapped to that host.
 */
object TracedHttpClientHolder {
    val tracedHostHeaders = mapOf(
        "sportsbook.example" to setOf(h.DATADOG, h.TRACECONTEXT),
        "sportsbook-web.example" to setOf(h.DATADOG, h.TRACECONTEXT),
    )

    val httpClient: okhttp3.P

    init {
        val builder = O()
        builder.a(
            j(
                tracedHostHeaders,
                P(10),
                B(10),
                e(20.0f),
                l.All,
                com.datadog.android.okhttp.trace.a.INSTANCE
            )
        )
        builder.e = c()
        httpClient = okhttp3.P(builder)
    }
}
