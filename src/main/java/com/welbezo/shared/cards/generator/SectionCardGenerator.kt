/*
 * Builds one section-title card from section source data, emitted as a flow. The title text item
 * is built once and reused both as the card's text and inside a text group with an end icon. The
 * group exists only when commonIcon matches a CommonIcon name. Subtitle, icon group and top-card
 * action are each null when their source value is missing, or blank for the subtitle.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class SectionCardGenerator: CardGenerator<CardSourceData.SectionTitleSourceData>() {
    override val clazzType: KClass<*> = CardSourceData.SectionTitleSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.SectionTitleSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Analytics for this card is tagged "section_title_card".
        val contentAnalytics = analyticsData.invoke(
            AnalyticsInput(
                cardType = "section_title_card",
            )
        )
        // A missing typography is passed to toTypography as "", which falls back to P1_Strong, and
        // a missing textColor becomes "#FFFFFF".
        val centerTitle = TextItemViewData(
            text = sourceData.title,
            typography = (sourceData.typography ?: "").toTypography(),
            textColor = sourceData.textColor ?: "#FFFFFF"
        )
        // cardId joins title and initData.index, so title "Highlights" at index 3 gives
        // "sectionTitle-Highlights-3"; cardRevision comes from nextRevision on each call.
        return listOf(
            CardsViewData.SectionTitleCard(
                cardAnalytics = contentAnalytics,
                title = sourceData.title,
                text = centerTitle,
                textGroupViewData = sourceData.commonIcon?.let { sourceData.commonIcon  }?.let { commonIcon ->
                    CommonIcon.entries.firstOrNull {
                        // The match is exact against the enum name, so an unknown or differently
                        // cased name drops the whole text group rather than showing text without
                        // an icon.
                        it.name == commonIcon
                    }
                }?.let {
                     // The end icon is sized at a fixed 47 by 18.
                     TextGroupViewData(
                        text = centerTitle,
                         endIcon = IconViewData.Local(
                             icon = it,
                             dimensions = IconDimensions(
                                 width = 47.0,
                                 height = 18.0,
                             ),
                         )
                    )
                 },
                subTitle = sourceData.subTitle.takeIf { it.isNotNullOrBlank() }?.let { subTitle ->
                    subTitle.asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    )
                },
                cardTopCardAction = sourceData.chapterId?.let {
                    // A top-card action exists only when the source has a chapterId.
                    ScreenInputAction.TopCardAction(it)
                },
                cardId = "sectionTitle-${sourceData.title}-${initData.index}",
                cardRevision = nextRevision(),
            )
        ).asFlow()
    }
}
