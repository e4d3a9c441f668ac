package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlin.d

/**
 * Each subclass sets type from its own class via buildType. cardRevision and topCardAction are
 * plain constructor parameters, not properties of the base class.
 */
sealed class CardsViewData(
    val type: String,
    val id: String,
    cardRevision: Int = 1,
    val analytics: ContentCardAnalytics? = null,
    topCardAction: ScreenInputAction.TopCardAction? = null,
) {
    /**
     * This nested class does not extend CardsViewData, so it is not a card itself.
     */
    data class SearchSectionItemViewData(
        val id: String,
        val iconViewData: IconViewData.Local?,
        val title: TextItemViewData,
        val button: ButtonWithAction<ScreenInputAction>?,
        val type: SearchSectionCardType = SearchSectionCardType.RECENT,
        val cardTapAction: ScreenInputAction,
    )

    data class SearchSuggestionCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val suggestions: List<SearchSuggestionViewData>,
    ) : CardsViewData(
        type = SearchSuggestionCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        )

    /**
     * cardRevision has no default here, so callers must always pass it; the base default of 1 is
     * never used.
     */
    data class SectionTitleCard(
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardId: String,
        @property:d
        val title: String,
        val text: TextItemViewData? = null,
        val textGroupViewData: TextGroupViewData? = null,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val subTitle: TextItemViewData? = null,
        val cardRevision: Int,
    ) : CardsViewData(
        type = SectionTitleCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        cardRevision = cardRevision,
        topCardAction = cardTopCardAction,
        )

    /**
     * The default id is built from spacingIndex, so index 2 gives "spacing2". Two spacing cards
     * with the same index share an id unless cardId is passed.
     */
    data class SpacingCard(
        val spacingIndex: Int,
        val cardId: String = "spacing$spacingIndex",
        val spacingType: CardSpacingType,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = SpacingCard::class.buildType(),
        id = cardId,
        cardRevision = cardRevision,
    )


}
