/*
 * Builds the Apollo HTTP engine on an OkHttp client whose requests pass through a Datadog tracing
 * interceptor.
 */
package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpEngine
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.TraceContextInjection
import com.datadog.android.trace.TracingHeaderType as h
import okhttp3.OkHttpClient

fun customApolloEngine(): HttpEngine {
  val okHttpBuilder = OkHttpClient.Builder()
  val tracedHosts: MutableMap<String, Set<h>> = mutableMapOf()
  // These two hosts are the only ones given to the interceptor as traced hosts, each with both
  // Datadog and W3C trace context header types.
  listOf("sportsbook.example", "sportsbook-web.example").forEach { host ->
    tracedHosts[host] = arrayOf(
      h.DATADOG,
      h.TRACECONTEXT
    ).toSet()
  }
  // Default request listener and resource attributes, a 20% trace sample rate, trace context
  // injected into every traced request.
  val ddInterceptor = DatadogInterceptor.Builder(tracedHosts)
    .setTraceSampleRate(20f)
    .setTraceContextInjection(TraceContextInjection.All)
    .build()
  // The interceptor is added as an application interceptor, so it sees each call once, before any
  // retries or redirects.
  okHttpBuilder.addInterceptor(ddInterceptor)


  return DefaultHttpEngine(okHttpBuilder.build())
}
