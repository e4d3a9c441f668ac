/*
 * Builds the promo feed screen state by combining the betslip, promotion and authentication
 * streams and turning promotion data into card items. Only the promotions state shapes the output.
 * The other two streams just cause the cards to be rebuilt, for example after a login or a betslip
 * change. refreshPromotions only forwards to the promotions domain.
 */
package com.welbezo.shared.promofeed.provider

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreator
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreatorFactory
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.promofeed.PromoFeedScreenItem
import com.welbezo.shared.promofeed.PromoFeedScreenViewData
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DefaultPromotionFeedProvider(
    private val promotionsDomainActions: PromotionsDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    promoCardViewDataCreatorFactory: PromoCardViewDataCreatorFactory,
) : PromotionFeedProvider {
    /**
     * Made once per provider for PromoLocation.PROMOS; the `{ it }` lambda passes each
     * PromosClientInput through unchanged.
     */
    internal val promoCardViewDataCreator: PromoCardViewDataCreator<PromosClientInput> =
        promoCardViewDataCreatorFactory.create(PromoLocation.PROMOS) { it }

    override suspend fun getPromotionFeedScreenData(): Flow<ViewState<PromoFeedScreenViewData, Unit>> {
        val betslipUpdate = betslipDataSourceDomainActions.listenToBetslipActionUpdates()
        // combine waits until all three flows have emitted at least once, then emits again
        // whenever any of them does. The betslip and authentication values are ignored.
        return combine(
            betslipUpdate,
            promotionsDomainActions.promotions,
            authenticationDomainActions.observeAuthenticationChanges(),
        ) { _, promosViewState, _ ->
            promosViewState.toViewState {
                createScreenViewData(it)
            }
        }
    }

    override fun refreshPromotions() {
        promotionsDomainActions.refreshPromotions()
    }

    private fun createScreenViewData(data: PromotionsDomainData) : PromoFeedScreenViewData {
        // An empty list gives one EmptyItem with a fixed message rather than an empty screen.
        if (data.items.isEmpty()) {
            return PromoFeedScreenViewData(listOf(PromoFeedScreenItem.EmptyItem("No promotions are available. Please try again.")))
        } else {
            // promoId is the list position, so three promotions get ids 0, 1 and 2, and the ids
            // shift if the order changes. Every card is tagged with the promos-page analytics
            // location.
            val promoCardViewDataList = data.items.mapIndexed { index, promoItem ->
                PromoFeedScreenItem.PromotionItem(
                    promoId = index,
                    cardViewData = promoCardViewDataCreator.createPromoCardViewData(
                        promoItem,
                        AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.PromosPageItem.location
                    )
                )
            }
            return PromoFeedScreenViewData(promoCardViewDataList)
        }
    }
}
