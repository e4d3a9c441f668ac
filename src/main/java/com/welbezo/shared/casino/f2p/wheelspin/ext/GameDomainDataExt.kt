/*
 * Maps prize domain data to wheel-spin view values. It builds payout and subtext labels by picking
 * a template for the prize subclass and filling its "%s" with the prize value formatted as
 * currency. It also reads the winning prize of a finalized game, turns a prize into a scoreboard
 * win or loss, and maps images and types one to one onto their view enums.
 */
package com.welbezo.shared.casino.f2p.wheelspin.ext

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.core.extensions.formatToCurrency

/**
 * Prize subclasses other than these three get an empty template, which has no placeholder, so the
 * result is an empty string.
 */
internal fun GameDomainData.Prize.formatPayout(): String = when (this) {
    is GameDomainData.Prize.CasinoCredit -> "%s CASINO CREDIT"
    is GameDomainData.Prize.FreeBet -> "%s FREE BET"
    is GameDomainData.Prize.FanCash -> "%s FANCASH"
    else -> ""
}.replace("%s", value.formatToCurrency(true))

/**
 * FreeBet has a payout label but no subtext, so it falls to the empty branch here.
 */
internal fun GameDomainData.Prize.formatSubtext() = when (this) {
    is GameDomainData.Prize.CasinoCredit -> "DELIVERED AS %s CASINO CREDIT"
    is GameDomainData.Prize.FanCash -> "DELIVERED AS %s FANCASH"
    else -> ""
}.replace("%s", value.formatToCurrency(true))

/**
 * Indexes the prize list directly with winningPrizeIndex, so an index outside the list throws
 * IndexOutOfBoundsException.
 */
internal val FinalizedDomainData.winningPrize get() = gameDomainData.prizes[winningPrizeIndex]

/**
 * Only the LOSE type maps to LOSS; every other type counts as WIN.
 */
internal fun GameDomainData.Prize.toScoreboardResult() =
    if (type == GameDomainData.Prize.Type.LOSE) WheelSpinSettingsViewData.ScoreboardContent.Row.Result.LOSS
    else WheelSpinSettingsViewData.ScoreboardContent.Row.Result.WIN

/**
 * The when has no else branch, so a new domain image constant will not compile until it gets a
 * branch here.
 */
internal fun GameDomainData.Prize.Image.toWheelItemImage() = when (this) {
    GameDomainData.Prize.Image.LOSS -> WheelItemViewData.Image.LOSS
    GameDomainData.Prize.Image.FAN_CASH_BRONZE -> WheelItemViewData.Image.FAN_CASH_BRONZE
    GameDomainData.Prize.Image.FAN_CASH_SILVER -> WheelItemViewData.Image.FAN_CASH_SILVER
    GameDomainData.Prize.Image.FAN_CASH_GOLD -> WheelItemViewData.Image.FAN_CASH_GOLD
    GameDomainData.Prize.Image.FAN_CASH_DIAMOND -> WheelItemViewData.Image.FAN_CASH_DIAMOND
    GameDomainData.Prize.Image.FREE_SPINS_BRONZE -> WheelItemViewData.Image.FREE_SPINS_BRONZE
    GameDomainData.Prize.Image.FREE_SPINS_SILVER -> WheelItemViewData.Image.FREE_SPINS_SILVER
    GameDomainData.Prize.Image.FREE_SPINS_GOLD -> WheelItemViewData.Image.FREE_SPINS_GOLD
    GameDomainData.Prize.Image.FREE_SPINS_DIAMOND -> WheelItemViewData.Image.FREE_SPINS_DIAMOND
    GameDomainData.Prize.Image.CASINO_CREDIT_BRONZE -> WheelItemViewData.Image.CASINO_CREDIT_BRONZE
    GameDomainData.Prize.Image.CASINO_CREDIT_SILVER -> WheelItemViewData.Image.CASINO_CREDIT_SILVER
    GameDomainData.Prize.Image.CASINO_CREDIT_GOLD -> WheelItemViewData.Image.CASINO_CREDIT_GOLD
    GameDomainData.Prize.Image.CASINO_CREDIT_DIAMOND -> WheelItemViewData.Image.CASINO_CREDIT_DIAMOND
    GameDomainData.Prize.Image.FREE_BET_BRONZE -> WheelItemViewData.Image.FREE_BET_BRONZE
    GameDomainData.Prize.Image.FREE_BET_SILVER -> WheelItemViewData.Image.FREE_BET_SILVER
    GameDomainData.Prize.Image.FREE_BET_GOLD -> WheelItemViewData.Image.FREE_BET_GOLD
    GameDomainData.Prize.Image.FREE_BET_DIAMOND -> WheelItemViewData.Image.FREE_BET_DIAMOND
    GameDomainData.Prize.Image.MERCH_HAT -> WheelItemViewData.Image.MERCH_HAT
    GameDomainData.Prize.Image.MERCH_JERSEY -> WheelItemViewData.Image.MERCH_JERSEY
    GameDomainData.Prize.Image.MERCH_SWEATSHIRT_1 -> WheelItemViewData.Image.MERCH_SWEATSHIRT_1
    GameDomainData.Prize.Image.MERCH_SWEATSHIRT_2 -> WheelItemViewData.Image.MERCH_SWEATSHIRT_2
    GameDomainData.Prize.Image.GAME_FIELD_GOAL_FRENZY -> WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY
    GameDomainData.Prize.Image.EVENT_TICKET_SUPERBOWL -> WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL
}

/**
 * Each of the five domain types maps to the view type of the same name; the when is exhaustive, so
 * a new type needs a branch here.
 */
internal fun GameDomainData.Prize.Type.toWheelItemType() =
    when (this) {
        GameDomainData.Prize.Type.LOSE -> WheelItemViewData.Type.LOSE
        GameDomainData.Prize.Type.FANCASH -> WheelItemViewData.Type.FANCASH
        GameDomainData.Prize.Type.FREESPINS -> WheelItemViewData.Type.FREESPINS
        GameDomainData.Prize.Type.FREEBET -> WheelItemViewData.Type.FREEBET
        GameDomainData.Prize.Type.CASINOCREDIT -> WheelItemViewData.Type.CASINOCREDIT
    }
