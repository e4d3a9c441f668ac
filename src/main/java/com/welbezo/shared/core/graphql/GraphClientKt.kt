/*
 * Runs a GraphOperation on an ApolloClient and turns the outcome into a DataResult.
 * executeAsDataResult executes the operation and passes the response to toDataResult. An
 * ApolloException is printed and becomes an Error with an empty list.
 */
package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.welbezo.shared.core.DataResult
import com.apollographql.apollo3.api.Error

/**
 * Executes graph operation as data result.
 */
internal suspend fun <T : Operation.Data> ApolloClient.executeAsDataResult(
    operation: GraphOperation<T>
): DataResult<T, List<Error>> {
    return try {
        val response = operation.execute(this)
        response.toDataResult()
    } catch (e: ApolloException) {
        e.printStackTrace()
        DataResult.Error(emptyList())
    }
}

/**
 * Converts apollo client response to generic data result.
 * takes data of type [T].
 */
fun <T : Operation.Data> ApolloResponse<T>.toDataResult(): DataResult<T, List<Error>> {
    val data = this.data
    // Data decides the outcome: present data is a Success even if errors are also reported.
    return if (data != null) {
        DataResult.Success(data)
    } else {
        DataResult.Error(this.errors.orEmpty())
    }
}
