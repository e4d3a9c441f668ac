/*
 * Builds sample data for the wheel-spin scoreboard screen, both as domain data and as ready-made
 * view data. Two prize sessions, a FanCash win and a loss, are repeated into a five-entry list.
 * That list is wrapped as domain data and mapped one row per session into scoreboard content,
 * which is then marked as loaded. Two more rows are written out by hand for single-row previews.
 * Every value is lazy, so the sessions take their timestamp only when the scoreboard mock is first
 * read. Prize pills come from mockWheelSpinTheme, so reading these mocks also resolves that theme.
 */
package com.welbezo.shared.casino.f2p.wheelspin.mock

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.casino.f2p.wheelspin.ext.toScoreboardResult
import com.welbezo.shared.casino.f2p.wheelspin.ext.toWheelItemImage
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.prizePill
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import kotlinx.datetime.Clock

/**
 * timeAwarded reads the system clock, but only the lazy winSession calls this, so the time is
 * captured once and shared by every win entry.
 */
private fun createWinSession(): ScoreboardDomainData.Session =
    ScoreboardDomainData.Session(
        timeAwarded = Clock.System.now(),
        prize = GameDomainData.Prize.FanCash(
            0L,
            0L,
            true,
            "$500 FANCASH",
            "",
            GameDomainData.Prize.Image.FAN_CASH_GOLD,
            0.0,
            0.0,
            "",
        ),
    )

/**
 * Same shape as the win session, but it uses the Loss prize type and the LOSS image, so the
 * scoreboard also gets a non-win row.
 */
private fun createLossSession(): ScoreboardDomainData.Session =
    ScoreboardDomainData.Session(
        timeAwarded = Clock.System.now(),
        prize = GameDomainData.Prize.Loss(
            0L,
            0L,
            true,
            "-",
            "",
            GameDomainData.Prize.Image.LOSS,
            0.0,
            0.0,
            "",
        ),
    )

/**
 * Kotlin's default lazy is synchronized, so each of these is built exactly once, on first access,
 * and then reused.
 */
private val winSession by lazy { createWinSession() }
private val lossSession by lazy { createLossSession() }
/**
 * The list refers to the same two session objects more than once, so all win entries are identical
 * and so are all loss entries.
 */
private val gameSessions by lazy { createGameSessions() }
private val domainData by lazy { createDomainData() }

private fun createDomainData(): ScoreboardDomainData {
    return ScoreboardDomainData(gameSessions)
}

private fun createGameSessions(): List<ScoreboardDomainData.Session> =
    listOf(winSession, lossSession, winSession, lossSession, winSession)

/**
 * Built by hand rather than from domainData, with a fixed date string instead of the clock, so its
 * text never changes between runs.
 */
val mockScoreboardRowFanCash by lazy { createScoreboardRowFanCash() }

val mockScoreboardRowFreeSpins by lazy { createScoreboardRowFreeSpins() }

private fun createScoreboardRowFanCash(): WheelSpinSettingsViewData.ScoreboardContent.Row {
    return WheelSpinSettingsViewData.ScoreboardContent.Row(
        date = "7-16-24",
        image = GameDomainData.Prize.Image.FAN_CASH_GOLD.toWheelItemImage(),
        result = WheelSpinSettingsViewData.ScoreboardContent.Row.Result.WIN,
        prizeType = "$500 FANCASH",
        payout = "$500 FANCASH",
        prizePillViewData = prizePill(
            theme = mockWheelSpinTheme,
            image = GameDomainData.Prize.Image.FAN_CASH_GOLD.toWheelItemImage(),
        ),
    )
}

private fun createScoreboardRowFreeSpins(): WheelSpinSettingsViewData.ScoreboardContent.Row {
    return WheelSpinSettingsViewData.ScoreboardContent.Row(
        date = "7-16-24",
        image = GameDomainData.Prize.Image.FREE_SPINS_DIAMOND.toWheelItemImage(),
        result = WheelSpinSettingsViewData.ScoreboardContent.Row.Result.WIN,
        prizeType = "100 FREE SPINS",
        payout = "100 FREE SPINS",
        prizePillViewData = prizePill(
            theme = mockWheelSpinTheme,
            image = GameDomainData.Prize.Image.FREE_SPINS_DIAMOND.toWheelItemImage(),
        ),
        gameImage = "https://assets.example/images/pill.png",
    )
}

/**
 * Scoreboard state
 */
val mockScoreboardWheelSpinSettingsViewData: WheelSpinSettingsViewData by lazy {
    createMockScoreboardWheelSpinSettingsViewData()
}

/**
 * Reading domainData here triggers the whole lazy chain: gameSessions, then the win and loss
 * sessions. Each session becomes one row, kept in list order, so the five sessions give five rows
 * in the order win, loss, win, loss, win. The date is timeAwarded formatted with the hyphenated
 * month-day-short-year pattern. Both prizeType and payout show the prize description, and the
 * prize image is used for the row and for the pill.
 */
private fun createMockScoreboardWheelSpinSettingsViewData(): WheelSpinSettingsViewData = WheelSpinSettingsViewData(
    quickSettingsViewData = null,
    closeButton = WheelSpinSettingsViewData.CloseButton,
    backButton = WheelSpinSettingsViewData.BackButton,
    contentViewState = WheelSpinSettingsViewData.ScoreboardContent(
            rows = domainData.gameSessions.map { session ->
                WheelSpinSettingsViewData.ScoreboardContent.Row(
                    date = session.timeAwarded.format(DateTimePatternFormat.MONTH_DAY_SHORTENED_YEAR_HYPHENATED),
                    image = session.prize.image.toWheelItemImage(),
                    result = session.prize.toScoreboardResult(),
                    prizeType = session.prize.description,
                    payout = session.prize.description,
                    prizePillViewData = prizePill(
                        theme = mockWheelSpinTheme,
                        image = session.prize.image.toWheelItemImage(),
                    ),
                )
            }
    ).toLoadedViewState(),
)
