/*
 * Loads the player's wheel spin scoreboard as a flow of view states, emitting Loading and then one
 * final state from a single getScoreboard call. A successful result with no game sessions becomes
 * Empty. Otherwise each session becomes a row with a formatted award date, wheel image, win or
 * loss result, prize type, payout, a prize pill labelled with the description and an optional
 * square game image. A failed result becomes Error(Unit). Because the flow builder is cold, each
 * new collector runs the fetch again.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.ext.formatPayout
import com.welbezo.shared.casino.f2p.wheelspin.ext.isWin
import com.welbezo.shared.casino.f2p.wheelspin.ext.toScoreboardResult
import com.welbezo.shared.casino.f2p.wheelspin.ext.toWheelItemImage
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultWheelSpinScoreboardContentProvider(
    private val wheelSpinDomainActions: WheelSpinDomainActions,
) : WheelSpinScoreboardContentProvider {

    override fun invoke(
        theme: WheelSpinTheme,
    ): Flow<ViewState<WheelSpinSettingsViewData.ScoreboardContent, Unit>> {
        return flow {
            // Loading is emitted before the fetch so a collector can show progress at once; the
            // flow then completes after the second emit.
            emit(ViewState.Loading())

            // A failed fetch makes getOrNull return null, which the elvis below turns into
            // ViewState.Error(Unit). Rows keep the order of gameSessions.
            val viewState = wheelSpinDomainActions
                .getScoreboard()
                .mapSuccess { domainData ->
                    if (domainData.gameSessions.isEmpty()) {
                        // An empty session list is reported as Empty, not as a ScoreboardContent
                        // with zero rows.
                        ViewState.Empty
                    } else {
                        domainData.gameSessions
                            .map { gameSession ->
                                val scoreboardResult = gameSession.prize.toScoreboardResult()
                                val wheelItemImage = gameSession.prize.image.toWheelItemImage()
                                val timeAwarded = gameSession.timeAwarded.format(
                                    DateTimePatternFormat.MONTH_DAY_SHORTENED_YEAR_HYPHENATED,
                                )
                                // The result is worked out first because prize type and payout
                                // both branch on whether it is a win.
                                val prizeType = gameSession.prize.getPrizeType(scoreboardResult)
                                val payout = gameSession.prize.getPayout(scoreboardResult)
                                // Whatever text prizePill sets is replaced by the prize
                                // description through copy.
                                val prizePillViewData = prizePill(
                                    theme,
                                    wheelItemImage,
                                ).copy(
                                    text = gameSession.prize.description,
                                )
                                val gameImage = gameSession.prize.getGameImageOrNull()

                                WheelSpinSettingsViewData.ScoreboardContent.Row(
                                    date = timeAwarded,
                                    image = wheelItemImage,
                                    result = scoreboardResult,
                                    prizeType = prizeType,
                                    payout = payout,
                                    prizePillViewData = prizePillViewData,
                                    gameImage = gameImage,
                                )
                            }
                            .let { rows ->
                                WheelSpinSettingsViewData.ScoreboardContent(
                                    rows = rows,
                                )
                            }
                            .toLoadedViewState()
                    }
                }
                .getOrNull() ?: ViewState.Error(Unit)

            emit(viewState)
        }
    }

    private fun GameDomainData.Prize.getPayout(
        result: WheelSpinSettingsViewData.ScoreboardContent.Row.Result,
    ): String {
        // A win whose image is GAME_FIELD_GOAL_FRENZY or one of the two sweatshirts shows
        // formatPayout(); any other win shows the description, and a loss shows the result's own
        // text.
        return if (result.isWin()) {
            when (image) {
                GameDomainData.Prize.Image.GAME_FIELD_GOAL_FRENZY,
                GameDomainData.Prize.Image.MERCH_SWEATSHIRT_1,
                GameDomainData.Prize.Image.MERCH_SWEATSHIRT_2,
                -> formatPayout()

                else -> description
            }
        } else {
            result.text
        }
    }

    private fun GameDomainData.Prize.getPrizeType(
        result: WheelSpinSettingsViewData.ScoreboardContent.Row.Result,
    ): String {
        // A loss therefore shows the same result text in both the prize type and payout columns.
        return if (result.isWin()) {
            description
        } else {
            result.text
        }
    }

    private fun GameDomainData.Prize.getGameImageOrNull(): String? {
        // Only FreeSpins and CasinoCredit carry game images; every other prize, or one without
        // casinoGameImages, gives null.
        return when (this) {
            is GameDomainData.Prize.FreeSpins -> casinoGameImages?.square
            is GameDomainData.Prize.CasinoCredit -> casinoGameImages?.square
            else -> null
        }
    }
}
