package com.welbezo.shared.cards.models

import com.welbezo.shared.commonmarketui.model.display.SliderViewData
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Every card reports its own subclass type as modelName, plus an id and a revision. Unless a
 * subclass passes them, analytics and top-card action stay null, auto exposure tracking stays off
 * and the default layout applies.
 */
sealed class CardsViewData(
    val modelName: String,
    val internalCardId: String,
    val internalRevision: Int,
    val analytics: ContentCardAnalytics? = null,
    val topCardAction: ScreenInputAction.TopCardAction? = null,
    val useAutoExposureTracking: Boolean = false,
    val layout: CardLayout = CardLayout(),
) {

    /**
     * Only the id and revision reach the base, so this card never carries analytics or a top-card
     * action. Tap, delete icon and swipe each take a separate action.
     */
    data class ParlayEditorLegCard(
        val title: TextGroupRowViewData,
        val subtitle: TextGroupRowViewData,
        val odds: TextGroupViewData,

        val action: ScreenInputAction,
        val deleteIcon: IconViewData,
        val deleteAction: ScreenInputAction,
        val swipeDeleteAction: ScreenInputAction,
        val cardId: String,
        val cardRevision: Int = 1,

        /**
         * Optional slider view data.
         */
        val sliderViewData: SliderViewData? = null,

        ) : CardsViewData(buildType<ParlayEditorLegCard>(), cardId, cardRevision)
    /**
     * Analytics is required here and is forwarded to the base. Auto exposure tracking is still
     * left off.
     */
    data class PromotionCard(
        val cardId: String,
        val promo: PromoCardItemViewData<ScreenInputAction>,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        buildType<PromotionCard>(),
        cardId,
        cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
        // Condensed image-only promos get a fixed width; all others fill the available width
        layout = if (promo is PromoCardItemViewData.CondensedImageOnlyPromoCardViewData) {
            CardLayout(
                width = CardDimension.Fixed(dp = 312.0),
                height = CardDimension.Wrap,
            )
        } else {
            CardLayout(
                width = CardDimension.Fill,
                height = CardDimension.Wrap,
            )
        },
    )
}
