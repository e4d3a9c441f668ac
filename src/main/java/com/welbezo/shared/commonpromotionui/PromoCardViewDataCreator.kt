/*
 * Contract for turning promotion domain data into card view data whose actions have type T, and
 * for choosing a promotion's status button from its opt-in status. The status may be null;
 * condensedCard defaults to false and layoutInfo to GREEDY_WIDTH_LARGE_HEIGHT, the same layout
 * default PromoButtonTemplates uses.
 */
package com.welbezo.shared.commonpromotionui

import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

interface PromoCardViewDataCreator<T> {

    fun createPromoCardViewData(
        promoData: PromotionItemDomainData,
        inviteLocation: String,
    ): PromoCardItemViewData<T>

    fun generatePromoStatusButtonData(
        status: PromotionItemOptInStatus?,
        promoId: String,
        isMulti: Boolean,
        condensedCard: Boolean = false,
        layoutInfo: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
    ): ButtonViewData
}
