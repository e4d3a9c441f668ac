package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.api.C
import com.apollographql.apollo3.api.D
import com.apollographql.apollo3.api.u
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lib.android.paypal.com.magnessdk.network.base.d
import org.koin.core.context.GlobalContext

class GraphClient(
  val logbook: Logbook,
  val baseUrl: () -> String,
  val headers: () -> List<Pair<String, String>> = { emptyList() },
  private val defaultHeaderProvider: GraphHeaderProvider? = null
) {
  private val clientProvider = GraphClientProvider()

  // Returns null when Koin is not started or the dependency is not registered
  fun getPerformanceProcessActions(): PerformanceProcessActions? {
    return try {
      GlobalContext.get().get<PerformanceProcessActions>()
    } catch (e: Throwable) {
      null
    }
  }

  suspend fun <RESPONSE> mutate(
    input: u
  ): DataResult<RESPONSE, List<d>?> {
    // Unlike query, mutations are neither logged nor reported to performance tracking.
    return executeAsDataResult(clientProvider.getGraphClient(baseUrl(), finalHeaders()), GraphOperation.MutationOperation<RESPONSE>(input))
  }

  suspend fun <RESPONSE> query(
    input: C
  ): DataResult<RESPONSE, List<d>?> {
    // The client is looked up with the current baseUrl and headers on every call, so changes take
    // effect on the next request.
    val client = clientProvider.getGraphClient(baseUrl(), finalHeaders())
    logbook.d { input.toString() }
    // Each call resolves from Koin again; with no instance, tracking is skipped.
    getPerformanceProcessActions()?.startNetworkProcess(baseUrl())
    getPerformanceProcessActions()?.addDataPair("query", input.name(), baseUrl())
    val result = executeAsDataResult<RESPONSE>(client, GraphOperation.QueryOperation(input))
    getPerformanceProcessActions()?.stopProcess(baseUrl())
    return result
  }

  fun <RESPONSE> subscription(
    input: D
  ): Flow<DataResult<RESPONSE, List<d>?>> {
    val client = clientProvider.getGraphClient(baseUrl(), finalHeaders())
    // Each emitted response is converted to a DataResult.
    val flow = io.ktor.client.plugins.api.c(client, input).y()

    return flow.map { it.toDataResult() }
  }

  private fun finalHeaders(): List<Pair<String, String>> {
    // Default headers come first, followed by the per-call headers.
    return (defaultHeaderProvider?.headers ?: emptyList()) + headers()
  }
}
