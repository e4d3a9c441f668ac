/*
 * Serves F2pApi calls from in-memory data instead of the network, with one prize list built at
 * construction from every Image entry. initializeGame compares the clock with nextReset in
 * lastResult. Once the clock is past it, it returns Eligible with a weighted-random winning index
 * into the prize list; otherwise it returns Ineligible with the stored times. finalizeGame starts
 * a 30-second cooldown, so a second initializeGame within 30 seconds of finalizing is refused.
 * getPlayEligibility and getScoreboard return fixed answers and never read that state, which lives
 * per instance.
 */
package com.welbezo.shared.casino.data.mock

import com.welbezo.shared.casino.data.F2pApi
import com.welbezo.shared.casino.data.model.FinalizeGameResponse
import com.welbezo.shared.casino.data.model.GetPlayEligibilityResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse.Session
import com.welbezo.shared.casino.data.model.InitializeGameResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.CasinoCredit
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.FanCash
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.FreeBet
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.FreeSpins
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.Image
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.Loss
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize.Type
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.seconds

/**
 * Answers every call without I/O and always wraps the answer in DataResult.Success, so callers
 * never see a failure from it.
 */
class MockF2PApi : F2pApi {
    /**
     * Starts with nextReset at construction time, so the first initializeGame is eligible as soon
     * as the clock has moved past that instant; the comparison is strict.
     */
    private val lastResult =
        MutableStateFlow(
            GameResult(
                lastPlayed = Instant.DISTANT_PAST,
                nextReset = Clock.System.now(),
            ),
        )

    /**
     * Builds one prize per Image entry, in entry order. id and bonusId equal the list index,
     * which is what resultIndex points into.
     */
    private val prizes =
        Image.entries.mapIndexed { index, image ->
            val itemId = index.toLong()
            // The branch follows Image.type(), so merch, game and event images also become FanCash
            // entries.
            when (image.type()) {
                Type.LOSE ->
                    Loss(
                        id = itemId,
                        bonusId = itemId,
                        active = true,
                        description = "",
                        casinoSegment = "NEW",
                        image = image,
                        weight = image.weight(),
                        value = image.value(),
                        pillText = null,
                    )

                Type.FANCASH ->
                    FanCash(
                        id = itemId,
                        bonusId = itemId,
                        active = true,
                        description = "",
                        casinoSegment = "NEW",
                        image = image,
                        weight = image.weight(),
                        value = image.value(),
                        pillText = null,
                    )

                // freeSpinsCount truncates the value, e.g. FREE_SPINS_GOLD 25.0 gives 25.
                Type.FREESPINS ->
                    FreeSpins(
                        id = itemId,
                        bonusId = itemId,
                        active = true,
                        description = "",
                        casinoSegment = "NEW",
                        image = image,
                        weight = image.weight(),
                        value = image.value(),
                        pillText = null,
                        freeSpinGame = "Cash Eruption",
                        freeSpinGameId = 1002,
                        freeSpinExtGameId = "200-1551-003",
                        freeSpinsCount = image.value().toInt(),
                        freeSpinValue = 1.0,
                    )

                Type.FREEBET ->
                    FreeBet(
                        id = itemId,
                        bonusId = itemId,
                        active = true,
                        description = "",
                        casinoSegment = "NEW",
                        image = image,
                        weight = image.weight(),
                        value = image.value(),
                        pillText = null,
                    )

                // CasinoCredit entries carry a game name but no external game id.
                Type.CASINOCREDIT ->
                    CasinoCredit(
                        id = itemId,
                        bonusId = itemId,
                        active = true,
                        description = "",
                        casinoSegment = "NEW",
                        image = image,
                        weight = image.weight(),
                        value = image.value(),
                        pillText = null,
                        freeSpinGame = "Sample Blackjack",
                        freeSpinExtGameId = null,
                    )
            }
        }

    /**
     * Ignores both arguments and the cooldown, so it reports eligible even while initializeGame
     * would refuse.
     */
    override suspend fun getPlayEligibility(
        gameId: String,
        accountId: String,
    ): DataResult<GetPlayEligibilityResponse, Unit> {
        val eligibleResponse: GetPlayEligibilityResponse =
            GetPlayEligibilityResponse.Eligible(
                eligible = true,
                accountId = 0,
                casinoSegment = "New",
                lastPlayed = Clock.System.now(),
                playStreak = 0,
            )
        return DataResult.Success(eligibleResponse)
    }

    override suspend fun initializeGame(gameId: String): DataResult<InitializeGameResponse, Unit> {
        // Read once so the check and the Ineligible fields come from the same snapshot.
        val currentResult = lastResult.value
        val result =
            if (Clock.System.now() > currentResult.nextReset) {
                InitializeGameResponse.Eligible(
                    prizes = prizes,
                    accountId = 1,
                    casinoSegment = "NEW",
                    winningPrizeIndex = weightedRandomIndex(prizes.map { it.weight }),
                    gameSessionToken = "gameSessionToken",
                )
            } else {
                InitializeGameResponse.Ineligible(
                    prizes = prizes,
                    lastPlayed = currentResult.lastPlayed,
                    nextReset = currentResult.nextReset,
                )
            }

        return DataResult.Success(result)
    }

    override suspend fun finalizeGame(
        gameId: String,
        gameSessionToken: String,
    ): DataResult<FinalizeGameResponse, Unit> {
        // Replaces the state without reading the old value; gameId and the token are not checked,
        // so finalizing works even without a prior initializeGame.
        val updated =
            lastResult.updateAndGet {
                // The clock is read twice, so nextReset can sit slightly more than 30 seconds
                // after lastPlayed.
                GameResult(lastPlayed = Clock.System.now(), nextReset = Clock.System.now() + 30.seconds)
            }
        return DataResult.Success(
            FinalizeGameResponse(
                gameComplete = true,
                nextReset = updated.nextReset,
            ),
        )
    }

    /**
     * Lists every prize once, all with id 0, the same token and the current time, regardless of
     * games finalized.
     */
    override suspend fun getScoreboard(accountId: String): DataResult<GetScoreboardResponse, Unit> =
        DataResult.Success(
            GetScoreboardResponse(
                gameSessions = prizes.map {
                    Session(
                        id = 0,
                        accountId = 0,
                        gameSessionToken = "gameSessionToken",
                        timeAwarded = Clock.System.now(),
                        timeClaimed = Clock.System.now(),
                        prize = it,
                    )
                },
            ),
        )

    /**
     * Cooldown state kept in lastResult; nextReset is the instant after which initializeGame
     * offers a new game.
     */
    data class GameResult(
        val lastPlayed: Instant,
        val nextReset: Instant,
    )
}
