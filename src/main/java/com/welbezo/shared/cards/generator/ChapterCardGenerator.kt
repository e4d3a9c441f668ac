/*
 * Turns one chapter source record into a single chapter card and returns it as a flow with one
 * item. The link type and the action together choose a navigation target and an analytics id.
 * League and event links use the action as is, while deeplink actions go through the two injected
 * use cases. The title and subtitle become one-line text groups, and a right arrow marks the card
 * as tappable when a target exists. Without a target a tap does nothing, and a missing chapter id
 * leaves the top-card action null.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData.ChapterSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.usecases.CreateNavigationPathUseCase
import com.welbezo.shared.cards.usecases.ExtractEventIdUseCaseUseCase
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

internal class ChapterCardGenerator(
    private val createNavigationPathUseCase: CreateNavigationPathUseCase,
    private val extractEventIdUseCaseUseCase: ExtractEventIdUseCaseUseCase
) : CardGenerator<ChapterSourceData>() {
    override val clazzType: KClass<ChapterSourceData> = ChapterSourceData::class

    override fun invoke(
        sourceData: ChapterSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        val action = sourceData.action
        // A target needs both an action and one of the three known link types; a null link type or
        // any other value gives no target.
        val nav: NavigationPath? = when {
            action != null && sourceData.linkType != null -> {
                when (sourceData.linkType) {
                    LEAGUE_DEEPLINK -> NavigationPath.League(action)
                    EVENT_DEEPLINK -> NavigationPath.Event(action)
                    LINK_TYPE_DEEPLINK -> createNavigationPathUseCase(action)
                    else -> null
                }
            }
            else -> null
        }

        // The analytics id uses the same link types. For example, a league link with action "123"
        // reports "123", while a deeplink reports whatever the use case extracts from the action.
        val leagueOrEventId: String? = if (action != null) {
            when(sourceData.linkType) {
                LINK_TYPE_DEEPLINK -> extractEventIdUseCaseUseCase(action)
                LEAGUE_DEEPLINK, EVENT_DEEPLINK -> action
                else -> null
            }
        } else {
            null
        }
        val analytics = analyticsData(AnalyticsInput("chapter_title", eventId = leagueOrEventId))

        // Built from index and carousel position, so index 2 at position 0 gives
        // "chapter_title-2-0"; two cards with the same pair would share an id.
        val id = "chapter_title-${initData.index}-${initData.positionInCarousel}"

        // A null title gives no first line. When a title exists, it carries the arrow whenever a
        // navigation target was resolved.
        val firstLine = sourceData.title?.let {
            TextGroupViewData(
                text = TextItemViewData(
                    text = it,
                    typography = Typography.P1_Strong,
                    textColor = "#FFFFFF",
                    lineLimit = 1,
                ),
                endIcon = if (nav != null) {
                    IconViewData.Local(
                        CommonIcon.RIGHT_ARROW,
                        IconDimensions(22.0, 22.0),
                        tint = "#8CFFFFFF",
                    )
                } else {
                    null
                },
                iconTextPadding = 0.0,
            )
        }

        // A null subtitle gives no second line; it uses the smaller P3 style and its own text
        // colour.
        val secondLine = sourceData.subTitle?.let {
            TextGroupViewData(
                text = TextItemViewData(
                    text = it,
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                    lineLimit = 1,
                ),
                // the arrow goes on the subtitle only when there is no title line to carry it
                endIcon = if (sourceData.title == null && nav != null) {
                    IconViewData.Local(
                        CommonIcon.RIGHT_ARROW,
                        IconDimensions(22.0, 22.0),
                        tint = "#8CFFFFFF",
                    )
                } else {
                    null
                },
                iconTextPadding = 0.0,
            )
        }

        // The card's tap action falls back to NoAction when no target was resolved.
        return listOf(
            CardsViewData.ChapterCard(
                cardId = id,
                cardAnalytics = analytics,
                cardTopCardAction = sourceData.chapterId?.let {
                    // The top-card action exists only when the source carries a chapter id.
                    ScreenInputAction.TopCardAction(
                        chapterID = it,
                    )
                },
                title = firstLine,
                subTitle = secondLine,
                chapterImageUrl = sourceData.titleImage,
                cardTapAction = nav?.let { ScreenInputAction.CardTapped(analytics, it) } ?: ScreenInputAction.NoAction,
                cardRevision = nextRevision()
            )
        ).asFlow()
    }

    /**
     * Matched against linkType with plain string equality, so matching is exact and
     * case-sensitive.
     */
    companion object {
        private const val LEAGUE_DEEPLINK = "league"
        private const val EVENT_DEEPLINK = "event"
        private const val LINK_TYPE_DEEPLINK = "deeplink"
    }
}
