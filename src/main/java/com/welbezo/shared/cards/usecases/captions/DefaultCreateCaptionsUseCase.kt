/*
 * Picks one scoreboard caption for a league scoreboard card. It walks the feature-flag caption
 * hierarchy in order and returns the first caption type that produces a result. Red-zone and
 * scoring-position types are delegated to the football and baseball use cases. Open-bets captions
 * are built here, one per caption source entry. Each one either re-tags the card tap or navigates
 * to its deeplink with a content-card analytics event. The result is null when the hierarchy is
 * empty or no type yields a caption.
 */
package com.welbezo.shared.cards.usecases.captions

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.CaptionSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CaptionViewData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsType
import com.welbezo.shared.models.domain.markets.SportingEventData

class DefaultCreateCaptionsUseCase(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val createFootballCaptionsUseCase: CreateFootballCaptionsUseCase,
    private val createBaseballCaptionsUseCase: CreateBaseballCaptionsUseCase,
) : CreateCaptionsUseCase {

    companion object {
        /**
         * Analytics caption value that marks taps on open-bets captions.
         */
        const val OPEN_BETS = "open_bets"
    }

    private fun createOpenBetsCaption(
        captionSourceData: List<CaptionSourceData>?,
        cardAction: ScreenInputAction.CardTapped
    ): ScoreboardCaptionViewData? {
        // A null or empty list yields null, so the hierarchy loop moves on to the next caption
        // type.
        if (captionSourceData.isNullOrEmpty()) {
            return null
        }

        return ScoreboardCaptionViewData(captionData = captionSourceData.mapIndexed { index, captionSource ->
            val deeplink = captionSource.deeplink
            val numberOfBets = captionSource.numberOfBets
            val betType = captionSource.betType

            // A blank bet count leaves out the leading text, but the caption is still built even
            // when both texts are blank.
            val numberOfBetsGroup = if (numberOfBets.isNullOrBlank()) {
                null
            } else {
                TextGroupViewData(
                    text = TextItemViewData(
                        text = numberOfBets,
                        lineLimit = 1,
                        textColor = "#BFFFFFFF",
                        typography = Typography.P4_Strong
                    )
                )
            }

            val betTypeGroup = if (betType.isNullOrBlank()) {
                null
            } else {
                TextGroupViewData(
                    text = TextItemViewData(
                        text = betType,
                        lineLimit = 1,
                        textColor = "#FFFFFF",
                        typography = Typography.P4_Strong
                    )
                )
            }

            // Without a deeplink, the caption reuses the card tap with only the caption field
            // changed. With one, it navigates and sends a ContentCardSelected event that copies
            // the card analytics, uses CAPTION_TAP as the interaction type and records the current
            // page as navigatedFrom.
            val action = if (deeplink.isNullOrBlank()) {
                cardAction.copy(
                    cardAnalytics = cardAction.cardAnalytics.copy(
                        caption = OPEN_BETS
                    )
                )
            } else {
                ScreenInputAction.NavigationAction(
                    NavigationPath.DeepLink(url = deeplink),
                    analyticEvent = AnalyticEvents.ContentCards.ContentCardSelected.create(
                        contentCardPosition = cardAction.cardAnalytics.contentCardPosition,
                        contentCardType = cardAction.cardAnalytics.contentCardType,
                        interactionType = ContentInteractionType.CAPTION_TAP.type,
                        page = cardAction.cardAnalytics.page,
                        pageNumber = cardAction.cardAnalytics.pageNumber,
                        tabName = cardAction.cardAnalytics.tabName,
                        isCarousel = cardAction.cardAnalytics.isCarousel,
                        navigateTo = deeplink,
                        navigatedFrom = cardAction.cardAnalytics.page,
                        positionInCarousel = cardAction.cardAnalytics.positionInCarousel,
                        totalItemsInCarousel = cardAction.cardAnalytics.totalItemsInCarousel,
                        widgetId = cardAction.cardAnalytics.widgetId,
                        chapterId = cardAction.cardAnalytics.chapterId,
                        eventId = cardAction.cardAnalytics.eventId,
                        eventState = cardAction.cardAnalytics.eventState,
                        eventSport = cardAction.cardAnalytics.eventSport,
                        eventLeague = cardAction.cardAnalytics.eventLeague,
                        searchQuery = cardAction.cardAnalytics.searchQuery,
                        caption = OPEN_BETS
                    ),
                )
            }

            // The id begins with the entry index, so two entries with identical texts and action
            // still get distinct ids, such as "0-…" and "1-…".
            CaptionViewData(
                id = "$index-${numberOfBetsGroup}-${betTypeGroup}-$action",
                leadingText = numberOfBetsGroup,
                trailingText = betTypeGroup,
                action = action
            )
        }, backgroundColor = "#0DFFFFFF")
    }

    override operator fun invoke(
        sourceData: CardSourceData.LeagueScoreboardItemSourceData,
        sportingEventData: SportingEventData,
        cardTapAction: ScreenInputAction.CardTapped
    ): ScoreboardCaptionViewData? {
        // Hierarchy order sets priority. For example, with [OPEN_BETS, RED_ZONE] and open bets
        // present, the red-zone use case is never called.
        featureFlagsDomainActions.featureFlags.liveCaptionsConfig.hierarchy.forEach { liveCaptionType ->
            val captionCard =  when (liveCaptionType) {
                LiveCaptionsType.RED_ZONE -> {
                    createFootballCaptionsUseCase(
                        sportingEventScoreStateData = sportingEventData.scoreStateData,
                        cardAction = cardTapAction,
                        liveCaptionType = liveCaptionType
                    )
                }

                LiveCaptionsType.RUNNERS_IN_SCORING_POSITION -> {
                    createBaseballCaptionsUseCase(
                        sportingEventData = sportingEventData,
                        cardAction = cardTapAction,
                        liveCaptionType = liveCaptionType
                    )
                }

                LiveCaptionsType.OPEN_BETS -> {
                    createOpenBetsCaption(
                        captionSourceData = sourceData.captions,
                        cardAction = cardTapAction
                    )
                }

                // NONE entries produce nothing, and the loop continues.
                LiveCaptionsType.NONE -> null
            }
            // forEach is inline, so this return exits invoke itself with the first non-null
            // caption.
            captionCard?.let { return captionCard }
        }
        // Reached only when no caption type in the hierarchy produced a caption.
        return null
    }
}
