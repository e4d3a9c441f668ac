/*
 * Builds the cross-sell promotion page state as a cold flow. When a user is signed in, it fetches
 * that account's offer state, maps the offer to view data and emits one Loaded value. With no
 * signed-in user it emits one Error instead.
 */
package com.welbezo.shared.xsellpromotion

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultXSellPromotionDataProvider(
    private val authActions: AuthenticationDomainActions,
    private val xSellPromotionDomainActions: XSellPromotionDomainActions
) : XSellPromotionDataProvider {

    override operator fun invoke(): Flow<ViewState<XSellPromotionPageViewData, XSellError>> {
        return flow {
            authActions.authenticatedUser
                ?.let { user ->
                    val xSellOfferState = xSellPromotionDomainActions.getXSellOfferState(user.accountId)

                    // Claimed and new offers both keep their amount and differ only in the claimed
                    // flag. Any other offer type gives a null offer, while enabled still comes
                    // from the state.
                    val offerViewData = when(val offer = xSellOfferState.offer) {
                        is XSellOffer.ClaimedOffer -> XSellOfferViewData(true, offer.amount)
                        is XSellOffer.NewOffer -> XSellOfferViewData(false, offer.amount)
                        else -> null
                    }

                   emit(
                       ViewState.Loaded(
                           XSellPromotionPageViewData(
                               enabled = xSellOfferState.enabled,
                               offer = offerViewData
                           )
                       )
                   )
                } ?: emit(ViewState.Error(XSellError.UserNotAuthorized))
        }
    }
}
