/*
 * Turns each Login value into exactly one bonus UI event on the delegate. With a session token and
 * the bonus code's promotion id, it fetches promotion details and emits PromotionInfoStateSuccess.
 * Otherwise it emits BonusStateError, which keeps the earlier bonus state.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.response.Login
import com.welbezo.sportsbook.shared.response.PromotionDetailsSummary
import kotlinx.coroutines.flow.FlowCollector

class PromotionDetailsCollector(
    private val delegate: FlowCollector<UiEvent>,
    private val bonusCodeStateHolder: BonusInfoStateSuccess,
    private val viewModel: SignUpBonusViewModel
) : FlowCollector<Login?> {

    override suspend fun emit(value: Login?) {
        val sessionToken = value?.sessionToken
        val promotionId = bonusCodeStateHolder.bonusCode.promotionId

        // A null login and a missing promotion id take the same error path, and no fetch is made
        // for either.
        val next = if (sessionToken == null || promotionId == null) {
            // missing login or promotion id → error
            BonusStateError(previousState = bonusCodeStateHolder)
        } else {
            // valid login and promotion id → perform fetch
            val promotionDetailsResponse =
                viewModel.settings.promotionRepositoryLazy.value
                    .getPromotionDetails(sessionToken, promotionId)

            // Null data becomes an error carrying the response's exception; non-null data of
            // another type throws at this cast.
            val summary = promotionDetailsResponse.data as PromotionDetailsSummary?

            if (summary != null) {
                PromotionInfoStateSuccess(
                    token = sessionToken,
                    bonusCode = bonusCodeStateHolder.bonusCode,
                    promotionDetails = summary
                )
            } else {
                BonusStateError(
                    errorMessage = promotionDetailsResponse.exception,
                    previousState = bonusCodeStateHolder
                )
            }
        }

        delegate.emit(next)
    }
}
