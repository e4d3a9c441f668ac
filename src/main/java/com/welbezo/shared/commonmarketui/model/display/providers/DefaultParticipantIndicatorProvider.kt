/*
 * Chooses the marker drawn beside one participant from the event's live score state, and is called
 * once for each side with isHome telling which. Only football and tennis can produce a visible
 * marker: football marks the side holding possession and tennis marks the side now serving. Every
 * other sport, and the None state, yields NONE.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultParticipantIndicatorProvider : ParticipantIndicatorProvider {
    /**
     * The when is exhaustive over the listed score-state cases, so the result is never null, and a
     * sport without its own branch must be added to the NONE group.
     */
    override fun invoke(
        scoreStateData: SportingEventScoreStateData,
        isHome: Boolean,
    ): ParticipantIndicator =
        when (scoreStateData) {
            is SportingEventScoreStateData.BaseballEventScoreData,
            is SportingEventScoreStateData.BasketballEventScoreData,
            is SportingEventScoreStateData.IceHockeyEventScoreData,
            is SportingEventScoreStateData.SoccerEventScoreData,
            is SportingEventScoreStateData.TableTennisEventScoreData,
            SportingEventScoreStateData.None,
                -> ParticipantIndicator.NONE

            is SportingEventScoreStateData.FootballEventScoreData ->
                if (isHome) {
                    // Home matches possession id "A" and away matches "B". For example, with
                    // possessionTeamID "B" the home call returns NONE and the away call returns
                    // FOOTBALL; any other id gives NONE on both sides.
                    if (scoreStateData.possessionTeamID == "A") ParticipantIndicator.FOOTBALL else ParticipantIndicator.NONE
                } else {
                    if (scoreStateData.possessionTeamID == "B") ParticipantIndicator.FOOTBALL else ParticipantIndicator.NONE
                }

            is SportingEventScoreStateData.TennisEventScoreData ->
                if (isHome) {
                    // Home pairs with PLAYER_A and away with PLAYER_B, so at most one side gets
                    // the ARROW for a given onServeNow.
                    if (scoreStateData.onServeNow == ParticipantType.PLAYER_A) ParticipantIndicator.ARROW else ParticipantIndicator.NONE
                } else {
                    if (scoreStateData.onServeNow == ParticipantType.PLAYER_B) ParticipantIndicator.ARROW else ParticipantIndicator.NONE
                }
        }
}
