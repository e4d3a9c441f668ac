/*
 * Builds the baseball footer data (batter, balls, strikes and three base flags) for an event chip,
 * and does so only for baseball score data outside PREGAME and COMPLETED. invoke filters first on
 * sport and match state, then on period: periods whose enum name ends with "END" get a blanked
 * footer, a few non-play periods get null, and the rest copy the live score fields.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.models.domain.markets.BaseballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultEventFooterMetaDataProvider : EventFooterMetaDataProvider {

    /**
     * Uses constants only: empty batter text, zero balls and strikes, and no bases occupied.
     */
    private fun showDisabledBaseballFooter(
        scoreData: SportingEventScoreStateData.BaseballEventScoreData,
    ): EventChipFooterMetaData.BaseballFooterMetaData {
        return EventChipFooterMetaData.BaseballFooterMetaData(
            "",
            null,
            0,
            0,
            false,
            false,
            false,
        )
    }

    /**
     * The arguments are positional, so their order must match the footer constructor's parameters.
     */
    private fun showScore(
        scoreData: SportingEventScoreStateData.BaseballEventScoreData,
    ): EventChipFooterMetaData.BaseballFooterMetaData {
        return EventChipFooterMetaData.BaseballFooterMetaData(
            scoreData.bat,
            null,
            scoreData.ball,
            scoreData.strike,
            scoreData.base1,
            scoreData.base2,
            scoreData.base3,
        )
    }

    override fun invoke(
        scoreData: SportingEventScoreStateData,
        matchState: SportingEventMatchState,
    ): EventChipFooterMetaData? {
        return if (scoreData is SportingEventScoreStateData.BaseballEventScoreData &&
            matchState != SportingEventMatchState.PREGAME &&
            matchState != SportingEventMatchState.COMPLETED) {
            // This suffix check runs before the period when, so it takes priority for any period
            // whose name ends in "END".
            if (scoreData.matchPeriod.name.endsWith("END")) {
                showDisabledBaseballFooter(
                    scoreData = scoreData,
                )
            } else {
                when (scoreData.matchPeriod) {
                    BaseballMatchPeriod.UNKNOWN,
                    BaseballMatchPeriod.PREMATCH,
                    BaseballMatchPeriod.MATCH_COMPLETED,
                        -> null
                    else -> showScore(
                        scoreData = scoreData,
                    )
                }
            }
        } else {
            null
        }
    }
}
