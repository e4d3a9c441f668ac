/*
 * Wraps either a query or a mutation so that one execute call can run it on a given ApolloClient.
 * The sealed class limits operations to these two subclasses. Each builds the Apollo call from its
 * stored input, executes it, and casts the response to the caller's T.
 */
package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query

internal sealed class GraphOperation<T : Operation.Data> {
    abstract suspend fun execute(apolloClient: ApolloClient): ApolloResponse<T>

    class QueryOperation<T : Operation.Data>(
        private val input: Query<*>
    ) : GraphOperation<T>() {
        override suspend fun execute(apolloClient: ApolloClient): ApolloResponse<T> =
            apolloClient.query(input).execute() as ApolloResponse<T>
    }

    class MutationOperation<T : Operation.Data>(
        private val input: Mutation<*>
    ) : GraphOperation<T>() {
        override suspend fun execute(apolloClient: ApolloClient): ApolloResponse<T> =
            apolloClient.mutation(input).execute() as ApolloResponse<T>
    }
}
