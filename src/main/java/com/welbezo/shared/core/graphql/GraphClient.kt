/*
 * Runs GraphQL queries, mutations and subscriptions through an ApolloClient obtained from
 * GraphClientProvider. The base URL and headers are read on each call, so they can change between
 * calls. Queries are also timed as a performance process keyed by the base URL when Koin has a
 * PerformanceProcessActions registered. Every result is wrapped in a DataResult carrying the
 * Apollo errors.
 */
package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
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

  suspend fun <RESPONSE : Operation.Data> mutate(
    input: Mutation<*>
  ): DataResult<RESPONSE, List<Error>> {
    // Mutations are neither logged nor timed, unlike queries.
    return clientProvider.getGraphClient(baseUrl(), finalHeaders()).executeAsDataResult(GraphOperation.MutationOperation<RESPONSE>(input))
  }

  suspend fun <RESPONSE : Operation.Data> query(
    input: Query<*>
  ): DataResult<RESPONSE, List<Error>> {
    val client = clientProvider.getGraphClient(baseUrl(), finalHeaders())
    logbook.d { input.toString() }
    // Each tracking call reads baseUrl() again and looks up the dependency again. The start, the
    // data pair and the stop share a key only if baseUrl() returns the same value each time.
    getPerformanceProcessActions()?.startNetworkProcess(baseUrl())
    getPerformanceProcessActions()?.addDataPair("query", input.name(), baseUrl())
    val result = client.executeAsDataResult<RESPONSE>(GraphOperation.QueryOperation(input))
    getPerformanceProcessActions()?.stopProcess(baseUrl())
    return result
  }

  fun <RESPONSE : Operation.Data> subscription(
    input: Subscription<*>
  ): Flow<DataResult<RESPONSE, List<Error>>> {
    val client = clientProvider.getGraphClient(baseUrl(), finalHeaders())
    // Headers and URL are fixed when subscription is called, not when the flow is collected.
    val flow = client.subscription(input).toFlow()

    // Subscription<*> loses its data type, so the response type comes from the caller's RESPONSE.
    @Suppress("UNCHECKED_CAST")
    return flow.map { (it as ApolloResponse<RESPONSE>).toDataResult() }
  }

  private fun finalHeaders(): List<Pair<String, String>> {
    // Provider headers come first, followed by the headers lambda's pairs. With no provider, only
    // the lambda's headers are sent.
    return (defaultHeaderProvider?.getHeaders() ?: emptyList()) + headers()
  }
}
