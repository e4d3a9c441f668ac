package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.eventdetail.TrackerViewData

/**
 * Base fields are private, so each card exposes its own public copies. Base fields a card doesn't
 * pass stay at revision 0 and null analytics and scaling.
 */
sealed class CardsViewData(
    private val type: String,
    private val id: String,
    private val revision: Int = 0,
    private val analytics: ContentCardAnalytics? = null,
    private val heightScaling: CardScaling? = null,
) {
    /**
     * No revision is passed, so the base revision stays 0, not the default of 1 used by other
     * cards.
     */
    data class DataVizCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: String,
        val trackerData: TrackerViewData,
    ) : CardsViewData(
        buildType(DataVizCard::class),
        cardId,
        analytics = cardAnalytics,
    )

    /**
     * Revision must be given here, and analytics is always null for this card.
     */
    data class DisclaimerCard(
        val cardId: String,
        val footerViewData: FooterViewData,
        val cardRevision: Int,
    ) : CardsViewData(
        buildType(DisclaimerCard::class),
        id = cardId,
        revision = cardRevision,
    )

    /**
     * The super call passes id, revision and analytics by position, so it must follow the base
     * parameter order.
     */
    data class DisplayMessageCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: TextItemViewData,
        val subtitle: TextItemViewData? = null,
        val cardRevision: Int = 1,
        val cardHeightScaling: CardScaling = CardScaling.SIZE_TO_FIT,
        val action: ScreenInputAction? = null,
        val alignment: ContentAlignment = ContentAlignment.LEFT,
        val bottomButton: ButtonViewData? = null,
        val smallPadding: Boolean = false,
    ) : CardsViewData(
        buildType(DisplayMessageCard::class),
        cardId,
        cardRevision,
        cardAnalytics,
        heightScaling = cardHeightScaling,
    )

    /**
     * @param dividerIndex used to build the default [cardId].
     */
    data class DividerCard(
        val dividerIndex: Int,
        val cardId: String = "divider$dividerIndex",
        val cardRevision: Int = 1,
        val color: String = "#15FFFFFF",
        val spacingType: CardSpacingType = CardSpacingType.XXXLARGE,
    ) : CardsViewData(
        buildType(DividerCard::class),
        cardId,
        cardRevision,
    )
}
