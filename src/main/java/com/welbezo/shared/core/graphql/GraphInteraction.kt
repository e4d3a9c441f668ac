/*
 * Base class whose query, mutation and subscription calls each forward their input unchanged to
 * the GraphClient it holds, with RESPONSE chosen by the caller at each call.
 */
package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation

abstract class GraphInteraction(
    private val graphClient: GraphClient
) {
    suspend fun <RESPONSE : Operation.Data> query(
        queryInput: Query<*>
    ): DataResult<RESPONSE, List<Error>> {
        return graphClient.query(queryInput)
    }

    suspend fun <RESPONSE : Operation.Data> mutate(
        input: Mutation<*>
    ): DataResult<RESPONSE, List<Error>> {
        return graphClient.mutate(input)
    }

    /**
     * The result is exposed only as Flow<*>, so the RESPONSE type is not visible to collectors.
     */
    fun <RESPONSE : Operation.Data> subscription(
        input: Subscription<*>
    ): Flow<*> {
        return graphClient.subscription<RESPONSE>(input)
    }
}
