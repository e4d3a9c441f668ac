/*
 * Contract that turns a game id into a mutable map of analytics properties, which callers may
 * extend.
 */
package com.welbezo.shared.casinoanalytics.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty

interface GetGameDetailsAnalyticsUseCase {
operator fun invoke(gameId:String): MutableMap<String, CoreAnalyticProperty>
}
