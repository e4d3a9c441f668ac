/*
 * Renders a promotion detail body, choosing by the subtype of PromoDetailViewData. Offer data
 * passes its icon list and plain title to PromoDetailBody. Refer-a-friend data passes an empty
 * icon list and its title's text. Default data renders nothing. Both rendering branches share the
 * given scroll state.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailBody

/**
 * Acts as a composable slot taking PaddingValues; the body's margins come from
 * bottomPadding.
 */
private class PromoDetailsContent(
    private val promoDetailData: PromoDetailViewData<*>,
    private val scrollState: ScrollState,
    private val bottomPadding: Dp,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    @Suppress("ComposableNaming")
    override fun invoke(paddingValues: PaddingValues) {
        // Binding the property to a local val lets each branch smart-cast it to its subtype.
        when (val data = promoDetailData) {
            is PromoDetailViewData.DefaultPromoDetailsViewData<*> -> {}
            is PromoDetailViewData.OfferPromoDetailsViewData<*> -> {
                PromoDetailBody(
                    verticalScroll = scrollState,
                    list = data.icon,
                    title = data.title,
                    expires = data.expiration,
                    promoId = data.promotionId,
                    margin = bottomPadding,
                    howTo = data.howTo,
                    termsAndConditions = data.termsAndConditions,
                )
            }
            is PromoDetailViewData.ReferAFriendPromoDetailsViewData<*> -> {
                PromoDetailBody(
                    verticalScroll = scrollState,
                    list = emptyList(),
                    title = data.title.text,
                    expires = data.expiration,
                    promoId = data.promotionId,
                    margin = bottomPadding,
                    howTo = data.howTo,
                    termsAndConditions = data.termsAndConditions,
                )
            }
        }
    }
}
