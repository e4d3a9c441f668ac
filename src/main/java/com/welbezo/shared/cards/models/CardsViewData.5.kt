package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentCardViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.CtaViewData

/**
 * Only analytics is kept as a property here; the other arguments are not stored, so each card
 * exposes its own cardId and cardRevision. None of the cards below pass hasBadge, badge, isHidden
 * or extra, so those keep their defaults.
 */
sealed class CardsViewData(
    type: String,
    cardId: String,
    cardRevision: Int = 1,
    private val analytics: ContentCardAnalytics? = null,
    cardTopCardAction: ScreenInputAction.TopCardAction? = null,
    hasBadge: Boolean = true,
    badge: Any? = null,
    isHidden: Boolean = false,
    extra: Any? = null,
) {

    /**
     * equals and copy cover only these constructor values, so raising cardRevision makes an
     * otherwise identical card unequal.
     */
    data class ChapterCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val title: TextGroupViewData? = null,
        val subTitle: TextGroupViewData? = null,
        val chapterImageUrl: String? = null,

        val cardTapAction: ScreenInputAction,

        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = buildType(ChapterCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * Each card passes its own class to buildType for its type.
     */
    data class ContentCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val viewData: ContentCardViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardTapAction: ScreenInputAction,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = buildType(ContentCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * No cardRevision or top card action is passed, so the base receives revision 1 and a null
     * action.
     */
    data class CtaCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val ctaData: CtaViewData,
    ) : CardsViewData(
        type = buildType(CtaCard::class),
        cardId = cardId,
        analytics = cardAnalytics,
    )

}
