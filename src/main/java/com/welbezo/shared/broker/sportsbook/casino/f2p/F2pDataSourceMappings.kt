package com.welbezo.shared.broker.sportsbook.casino.f2p

import com.welbezo.shared.casino.data.model.FinalizeGameResponse
import com.welbezo.shared.casino.data.model.GetPlayEligibilityResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse
import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem

/**
 * Turns off the ComplexInterface rule for this interface. Its four members share the name
 * toGameDomainData and are told apart only by their receiver type.
 */
@Suppress("ComplexInterface")
interface F2pDataSourceMappings {
    /**
     * Returns Eligible or Ineligible to match the response subtype. availableGames is used only
     * for the prize game lookups.
     */
    fun InitializeGameResponse.toGameDomainData(gameId: String, availableGames: List<CasinoContainerItem.CasinoGameDomainItem>): InitializedDomainData
    /**
     * Takes the Eligible initialization result because the finalized data reuses its game data and
     * winning prize index, not anything from this response.
     */
    fun FinalizeGameResponse.toGameDomainData(initializedDomainData: InitializedDomainData.Eligible): FinalizedDomainData
    /**
     * availableGames resolves the game for each session's prize.
     */
    fun GetScoreboardResponse.toGameDomainData(availableGames: List<CasinoContainerItem.CasinoGameDomainItem>): ScoreboardDomainData
    /**
     * Needs no game list, since eligibility mapping handles no prizes.
     */
    fun GetPlayEligibilityResponse.toGameDomainData(): PlayEligibilityDomainData
}

/**
 * Translates each image constant one-to-one. The when has no else branch, so adding a constant to
 * the response enum breaks compilation until a mapping is added here.
 */
private fun InitializeGameResponse.Prize.Image.toDomainImage(): GameDomainData.Prize.Image {
    return when (this) {
        InitializeGameResponse.Prize.Image.LOSS -> GameDomainData.Prize.Image.LOSS
        InitializeGameResponse.Prize.Image.FAN_CASH_BRONZE -> GameDomainData.Prize.Image.FAN_CASH_BRONZE
        InitializeGameResponse.Prize.Image.FAN_CASH_SILVER -> GameDomainData.Prize.Image.FAN_CASH_SILVER
        InitializeGameResponse.Prize.Image.FAN_CASH_GOLD -> GameDomainData.Prize.Image.FAN_CASH_GOLD
        InitializeGameResponse.Prize.Image.FAN_CASH_DIAMOND -> GameDomainData.Prize.Image.FAN_CASH_DIAMOND
        InitializeGameResponse.Prize.Image.FREE_SPINS_BRONZE -> GameDomainData.Prize.Image.FREE_SPINS_BRONZE
        InitializeGameResponse.Prize.Image.FREE_SPINS_SILVER -> GameDomainData.Prize.Image.FREE_SPINS_SILVER
        InitializeGameResponse.Prize.Image.FREE_SPINS_GOLD -> GameDomainData.Prize.Image.FREE_SPINS_GOLD
        InitializeGameResponse.Prize.Image.FREE_SPINS_DIAMOND -> GameDomainData.Prize.Image.FREE_SPINS_DIAMOND
        InitializeGameResponse.Prize.Image.CASINO_CREDIT_BRONZE -> GameDomainData.Prize.Image.CASINO_CREDIT_BRONZE
        InitializeGameResponse.Prize.Image.CASINO_CREDIT_SILVER -> GameDomainData.Prize.Image.CASINO_CREDIT_SILVER
        InitializeGameResponse.Prize.Image.CASINO_CREDIT_GOLD -> GameDomainData.Prize.Image.CASINO_CREDIT_GOLD
        InitializeGameResponse.Prize.Image.CASINO_CREDIT_DIAMOND -> GameDomainData.Prize.Image.CASINO_CREDIT_DIAMOND
        InitializeGameResponse.Prize.Image.FREE_BET_BRONZE -> GameDomainData.Prize.Image.FREE_BET_BRONZE
        InitializeGameResponse.Prize.Image.FREE_BET_SILVER -> GameDomainData.Prize.Image.FREE_BET_SILVER
        InitializeGameResponse.Prize.Image.FREE_BET_GOLD -> GameDomainData.Prize.Image.FREE_BET_GOLD
        InitializeGameResponse.Prize.Image.FREE_BET_DIAMOND -> GameDomainData.Prize.Image.FREE_BET_DIAMOND
        InitializeGameResponse.Prize.Image.MERCH_HAT -> GameDomainData.Prize.Image.MERCH_HAT
        InitializeGameResponse.Prize.Image.MERCH_JERSEY -> GameDomainData.Prize.Image.MERCH_JERSEY
        InitializeGameResponse.Prize.Image.MERCH_SWEATSHIRT_1 -> GameDomainData.Prize.Image.MERCH_SWEATSHIRT_1
        InitializeGameResponse.Prize.Image.MERCH_SWEATSHIRT_2 -> GameDomainData.Prize.Image.MERCH_SWEATSHIRT_2
        InitializeGameResponse.Prize.Image.GAME_FIELD_GOAL_FRENZY -> GameDomainData.Prize.Image.GAME_FIELD_GOAL_FRENZY
        InitializeGameResponse.Prize.Image.EVENT_TICKET_SUPERBOWL -> GameDomainData.Prize.Image.EVENT_TICKET_SUPERBOWL
    }
}

/**
 * Translates prize types one-to-one and is exhaustive in the same way as the image mapping.
 */
private fun InitializeGameResponse.Prize.Type.toDomainType(): GameDomainData.Prize.Type {
    return when (this) {
        InitializeGameResponse.Prize.Type.LOSE -> GameDomainData.Prize.Type.LOSE
        InitializeGameResponse.Prize.Type.FANCASH -> GameDomainData.Prize.Type.FANCASH
        InitializeGameResponse.Prize.Type.FREESPINS -> GameDomainData.Prize.Type.FREESPINS
        InitializeGameResponse.Prize.Type.FREEBET -> GameDomainData.Prize.Type.FREEBET
        InitializeGameResponse.Prize.Type.CASINOCREDIT -> GameDomainData.Prize.Type.CASINOCREDIT
    }
}

/**
 * Most arguments are positional, so they must stay in the order of the domain constructors'
 * parameters. hid is named and receives the response's casinoSegment.
 */
internal fun InitializeGameResponse.Prize.toDomainPrize(availableGames: List<CasinoGameDomainItem>): GameDomainData.Prize {
    return when (this) {
        is InitializeGameResponse.Prize.Loss -> {
            // A missing pillText becomes an empty string here and in every other branch, so the
            // resulting domain prizes hold no null pill text.
            GameDomainData.Prize.Loss(
                id,
                bonusId,
                active,
                description,
                hid = casinoSegment,
                image.toDomainImage(),
                weight,
                value,
                pillText ?: ""
            )
        }
        is InitializeGameResponse.Prize.FanCash ->
            GameDomainData.Prize.FanCash(
                id,
                bonusId,
                active,
                description,
                hid = casinoSegment,
                image.toDomainImage(),
                weight,
                value,
                pillText ?: ""
            )
        is InitializeGameResponse.Prize.FreeSpins -> {
            // Takes the first available game whose gameId equals freeSpinExtGameId. For example,
            // with available games xyz and abc and freeSpinExtGameId abc, the second game is
            // picked. With no match or an empty list, appGame is null, and casinoGameImages and
            // gameId both end up null.
            val appGame = availableGames.firstOrNull { it.gameId == freeSpinExtGameId }

            // freeSpinGameId and freeSpinExtGameId are both passed through unchanged. Only the
            // external id is used for the lookup.
            GameDomainData.Prize.FreeSpins(
                id,
                bonusId,
                active,
                description,
                hid = casinoSegment,
                image.toDomainImage(),
                weight,
                value,
                pillText ?: "",
                freeSpinsCount = freeSpinsCount,
                freeSpinValue = freeSpinValue,
                freeSpinGame = freeSpinGame,
                freeSpinGameId = freeSpinGameId,
                casinoGameImages = appGame?.images,
                freeSpinExtGameId = freeSpinExtGameId,
                gameId = appGame?.gameId
            )
        }
        is InitializeGameResponse.Prize.FreeBet -> GameDomainData.Prize.FreeBet(
            id,
            bonusId,
            active,
            description,
            hid = casinoSegment,
            image.toDomainImage(),
            weight,
            value,
            pillText ?: ""
        )
        is InitializeGameResponse.Prize.CasinoCredit -> {
            // A casino credit prize looks up its game by freeSpinExtGameId, the same field that
            // free-spin prizes use, with the same null result when nothing matches.
            val appGame = availableGames.firstOrNull { it.gameId == freeSpinExtGameId }
            // Unlike FreeSpins, no spin count, spin value or freeSpinGameId is passed to this
            // prize.
            GameDomainData.Prize.CasinoCredit(
                id,
                bonusId,
                active,
                description,
                hid = casinoSegment,
                image.toDomainImage(),
                weight,
                value,
                pillText ?: "",
                freeSpinGame = freeSpinGame,
                freeSpinExtGameId = freeSpinExtGameId,
                casinoGameImages = appGame?.images,
                gameId = appGame?.gameId
            )
        }
    }
}
