/*
 * Promotions query contract: data on success, or the list of GraphQL errors.
 */
package com.welbezo.shared.probo.graph

import com.welbezo.shared.core.DataResult
import com.apollographql.apollo3.api.Error

interface FanaticsProboProxyGraphQlApi {

    suspend fun getPromotions(stateCode: String): DataResult<GetPromotionsQuery.Data, List<Error>>
}
