/*
 * Builds a "Scoring Position" caption for live baseball scoreboard cards. invoke acts only on
 * RUNNERS_IN_SCORING_POSITION and tags the tap action's analytics with the caption name. It then
 * asks the footer metadata provider for base occupancy, maps that to an icon through
 * scoringPosition and wraps the caption in a tinted ScoreboardCaptionViewData. Other caption
 * types, non-baseball score or footer data, and having no runner on second or third all yield
 * null.
 */
package com.welbezo.shared.cards.usecases.captions

import com.welbezo.shared.cards.models.CaptionViewData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.commonmarketui.model.display.providers.EventFooterMetaDataProvider
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultCreateBaseballCaptionsUseCase(
    private val eventFooterMetaDataProvider: EventFooterMetaDataProvider,
) : CreateBaseballCaptionsUseCase {

    companion object {
        /**
         * Used both as the visible caption text and as the analytics caption value, so changing it
         * affects both.
         */
        const val SCORING_POSITION = "Scoring Position"
    }

    private fun createRunnersInScoringPositionCaptions(
        sportingEventData: SportingEventData,
        cardAction: ScreenInputAction.CardTapped
    ): List<CaptionViewData>? {

        // Only baseball score data can produce this caption, and every other sport falls through
        // to the final null.
        if (sportingEventData.scoreStateData is SportingEventScoreStateData.BaseballEventScoreData) {
            val footerMetaData = eventFooterMetaDataProvider(
                sportingEventData.scoreStateData,
                sportingEventData.eventMatchState,
            );

            if (footerMetaData is EventChipFooterMetaData.BaseballFooterMetaData) {
                val scoringPosition = scoringPosition(footerMetaData)
                // NONE means no runner is in scoring position, for example a runner on first only,
                // so no caption is shown.
                if (scoringPosition == CommonIcon.NONE) {
                    return null
                } else {
                    // The id joins the string forms of the footer metadata, match state and
                    // action, so it changes whenever any of them changes.
                    return CaptionViewData(
                        id = "${footerMetaData}-${sportingEventData.eventMatchState}-${cardAction}",
                        leadingText = TextGroupViewData(
                            startIcon = IconViewData.Local(scoringPosition),
                            text = TextItemViewData(
                                text = SCORING_POSITION,
                                typography = Typography.P4_Strong,
                                lineLimit = 1,
                                textColor = "#FFFFFF"
                            ),
                            iconTextPadding = 4.0
                        ),
                        action = cardAction
                    ).asList()
                }
            }
        }

        return null
    }

    /**
     * The order of these checks matters: the three-base and two-base combinations are tested
     * before single bases. For example, base1 and base3 both true gives RUNNERS_ON_1ST_3RD. A
     * runner on first alone matches no branch and returns NONE.
     */
    private fun scoringPosition(baseballFooterMetaData: EventChipFooterMetaData.BaseballFooterMetaData): CommonIcon {
       return when {
           baseballFooterMetaData.base1 && baseballFooterMetaData.base2 && baseballFooterMetaData.base3 -> CommonIcon.BASES_LOADED
           baseballFooterMetaData.base1 && baseballFooterMetaData.base2 -> CommonIcon.RUNNERS_ON_1ST_2ND
           baseballFooterMetaData.base2 && baseballFooterMetaData.base3 -> CommonIcon.RUNNERS_ON_2ND_3RD
           baseballFooterMetaData.base1 && baseballFooterMetaData.base3 -> CommonIcon.RUNNERS_ON_1ST_3RD
           baseballFooterMetaData.base2 -> CommonIcon.RUNNER_ON_2ND
           baseballFooterMetaData.base3 -> CommonIcon.RUNNER_ON_3RD
           else -> CommonIcon.NONE
       }
    }

    override fun invoke(
        sportingEventData: SportingEventData,
        cardAction: ScreenInputAction.CardTapped,
        liveCaptionType: LiveCaptionsType
    ): ScoreboardCaptionViewData? {
        return when (liveCaptionType) {
            LiveCaptionsType.RUNNERS_IN_SCORING_POSITION -> {
                // The copied action carries the caption name in its analytics, so a tap on the
                // caption is reported separately from a plain card tap.
                createRunnersInScoringPositionCaptions(
                    sportingEventData, cardAction.copy(
                    cardAnalytics = cardAction.cardAnalytics.copy(
                        caption = SCORING_POSITION
                    )
                )
                )?.let {
                    // Wraps the caption list in a translucent tinted background.
                    ScoreboardCaptionViewData(
                        captionData = it,
                        backgroundColor = "#26EC6257"
                    )
                }
            }

            else -> null
        }
    }
}
