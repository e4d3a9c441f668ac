package com.welbezo.shared.core.graphql

import androidx.work.impl.e
import com.apollographql.apollo3.network.http.c
import com.braintreepayments.api.core.B
import com.braintreepayments.api.core.P
import com.datadog.android.okhttp.j
import com.datadog.android.okhttp.l
import com.datadog.android.okhttp.trace.a
import com.datadog.android.trace.h
import okhttp3.O

fun customApolloEngine(): c {
  val okHttpBuilder = O()
  val tracedHosts: MutableMap<String, Set<h>> = mutableMapOf()
  // Each listed host gets the same two-entry set from h.
  listOf("sportsbook.example", "sportsbook-web.example").forEach { host ->
    tracedHosts[host] = arrayOf(
      h.DATADOG,
      h.TRACECONTEXT
    ).toSet()
  }
  val ddInterceptor = j(
    tracedHosts,
    P(10),
    B(10),
    e(20f),
    l.All,
    a,
  )
  // The interceptor goes on the builder before the engine is built from it.
  okHttpBuilder.d.add(ddInterceptor)


  return com.braintreepayments.api.sharedutils.c(okhttp3.P(okHttpBuilder))
}
