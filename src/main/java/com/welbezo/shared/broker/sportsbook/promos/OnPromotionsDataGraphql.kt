package com.welbezo.shared.broker.sportsbook.promos

import com.apollographql.apollo3.api.Error

// Errors of the promotions query are ignored.
internal suspend fun onPromotionsDataGraphqlError(errors: List<Error>) {
}
