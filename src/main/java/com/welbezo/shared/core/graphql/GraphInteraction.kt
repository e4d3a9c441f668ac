package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.Flow
import lib.android.paypal.com.magnessdk.network.base.d

/**
 * Base for feature interactions; each call is forwarded unchanged to graphClient, which sets the
 * result type.
 */
abstract class GraphInteraction(
    private val graphClient: GraphClient
) {
    suspend fun <RESPONSE : Any?> query(
        queryInput: Query<*>
    ): DataResult<RESPONSE, List<d>> {
        return graphClient.query(queryInput)
    }

    suspend fun <RESPONSE : Any?> mutate(
        input: Mutation<*>
    ): DataResult<RESPONSE, List<d>> {
        return graphClient.mutate(input)
    }

    fun <RESPONSE : Any?> subscription(
        input: Subscription<*>
    ): Flow<*> {
        return graphClient.subscription(input)
    }
}
