/*
 * Internal contract producing a new result from a settled bets result, the page link fetched, if
 * any, and other bets.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.MyBetsResult

internal interface ProcessSettledBetsPaginationResultUseCase {

    operator fun invoke(
        result: MyBetsResult,
        pageLinkFetched: String?,
        otherBets: List<BetData>
    ): MyBetsResult
}
