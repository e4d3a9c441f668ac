/*
 * Builds the "Red Zone" scoreboard caption for live American football scores. invoke returns null
 * for any score data that is not FootballEventScoreData and for any caption type other than
 * RED_ZONE. Otherwise it copies the card tap action with its analytics caption set, then hands
 * both to createRedZoneCaptions. That method asks shouldDisplayRedZoneCaption and either wraps one
 * caption in a ScoreboardCaptionViewData or returns null. No state is kept between calls.
 */
package com.welbezo.shared.cards.usecases.captions

import com.welbezo.shared.cards.models.CaptionViewData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsType
import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData.FootballEventScoreData

class DefaultCreateFootballCaptionsUseCase : CreateFootballCaptionsUseCase {
    companion object {
        const val RED_ZONE = "red_zone"
        /**
         * A side equal to this value blocks the caption, whatever the other score fields hold.
         */
        const val UNKNOWN_SIDE = "UNKNOWN"
    }

    override fun invoke(
        sportingEventScoreStateData: SportingEventScoreStateData,
        cardAction: ScreenInputAction.CardTapped,
        liveCaptionType: LiveCaptionsType,
    ): ScoreboardCaptionViewData? {
        // The type check also smart-casts the data, so the red zone helpers can read side,
        // possession and yard line.
        if (sportingEventScoreStateData !is FootballEventScoreData) {
            return null
        }
        return when (liveCaptionType) {
            // Tags the tap analytics with RED_ZONE as the caption, so taps on this
            // caption are reported apart from plain card taps.
            LiveCaptionsType.RED_ZONE -> createRedZoneCaptions(
                sportingEventScoreStateData,
                cardAction.copy(
                    cardAnalytics = cardAction.cardAnalytics.copy(
                        caption = RED_ZONE,
                    ),
                ),
            )
            else -> null
        }
    }

    /**
     * The result is a nullable ScoreboardCaptionViewData. For example, side "A", possession "B",
     * yardLine 15 in the first quarter gives a caption, while the same score at yardLine 21 gives
     * null.
     */
    private fun createRedZoneCaptions(
        footballEventScoreStateData: FootballEventScoreData,
        cardAction: ScreenInputAction.CardTapped,
    ) =
        if (shouldDisplayRedZoneCaption(footballEventScoreStateData)) {
            val icon = IconViewData.Local(
                icon = CommonIcon.RED_ZONE,
            )
            val textItem = TextItemViewData(
                text = "Red Zone",
                typography = Typography.P4_Strong,
                textColor = "#FFFFFF",
                lineLimit = 1,
            )
            val text = TextGroupViewData(
                text = textItem,
                startIcon = icon,
                iconTextPadding = 4.0,
            )
            // The id joins a fixed 0 prefix with the interpolated text group and action. It
            // therefore depends on their toString output and changes whenever either value's
            // string form does.
            ScoreboardCaptionViewData(
                captionData = listOf(
                    CaptionViewData(
                        id = "0-$text-$cardAction",
                        leadingText = text,
                        action = cardAction,
                    ),
                ),
                backgroundColor = "#26EC6257",
            )
        } else {
            // Null tells the caller to show no caption for this score update.
            null
        }

    // The side must be known and differ from the team in possession, within the 20-yard line,
    // and not at the end of the second quarter.
    private fun shouldDisplayRedZoneCaption(scoreData: FootballEventScoreData): Boolean =
        scoreData.side != UNKNOWN_SIDE &&
            scoreData.side != scoreData.possessionTeamID &&
            scoreData.yardLine <= 20 &&
            scoreData.matchPeriod != AmericanFootballMatchPeriod.SECOND_QUARTER_END
}
