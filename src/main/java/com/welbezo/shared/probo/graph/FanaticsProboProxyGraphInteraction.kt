/*
 * Runs the promotions GraphQL query through the injected client, implementing the proxy API
 * interface.
 */
package com.welbezo.shared.probo.graph

import com.apollographql.apollo3.api.Optional
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.graphql.GraphClient
import com.welbezo.shared.core.graphql.GraphInteraction
import com.apollographql.apollo3.api.Error

internal class FanaticsProboProxyGraphInteraction(
    private val client: GraphClient
) : GraphInteraction(client), FanaticsProboProxyGraphQlApi {

    /**
     * The stateCode is non-null, so presentIfNotNull always wraps it as a present optional
     * argument.
     */
    override suspend fun getPromotions(stateCode: String): DataResult<GetPromotionsQuery.Data, List<Error>> =
        client.query(GetPromotionsQuery(Optional.presentIfNotNull(stateCode)))
}
