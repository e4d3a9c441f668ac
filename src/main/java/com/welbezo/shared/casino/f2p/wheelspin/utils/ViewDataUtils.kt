/*
 * Builds the wheel-spin screen's view data from game domain data, a theme and UI state supplied by
 * the caller. Each prize becomes a wheel item whose prize pill is chosen in two steps. First the
 * prize image selects a theme pill style (bronze, silver, gold or diamond) or a fixed label for
 * merch and event prizes. Then the prize subtype selects the default text. A non-blank pillText on
 * the prize overrides that default in every pill builder, and loss prizes get no pill.
 */
package com.welbezo.shared.casino.f2p.wheelspin.utils

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.ext.formatPayout
import com.welbezo.shared.casino.f2p.wheelspin.ext.toWheelItemImage
import com.welbezo.shared.casino.f2p.wheelspin.ext.toWheelItemType
import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinButton
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

/**
 * Only the prizes are transformed, and every other argument is passed straight through. Wheel
 * items keep the order of gameData.prizes, so item positions match prize positions.
 */
fun createWheelSpinViewData(
    theme: WheelSpinTheme,
    gameData: GameDomainData,
    spinButton: WheelSpinButton?,
    settingsButton: WheelSpinButton,
    quickSettingsButton: WheelSpinButton,
    scoreboardButton: WheelSpinButton,
    wheelScrollEnabled: Boolean,
    winningItemIndex: Int?,
    countdownViewData: CountdownViewData?,
    legalText: String,
    settings: WheelSpinSettings,
): WheelSpinViewData =
    WheelSpinViewData(
        wheelItems = gameData.prizes
            .map { prize: GameDomainData.Prize ->
                prize.toViewData(theme)
            },
        spinButton = spinButton,
        settingsButton = settingsButton,
        quickSettingsButton = quickSettingsButton,
        scoreboardButton = scoreboardButton,
        wheelScrollEnabled = wheelScrollEnabled,
        winningItemIndex = winningItemIndex,
        countdownViewData = countdownViewData,
        legalText = legalText,
        settings = settings
    )

/**
 * The pill is derived from the domain prize and the theme, not from the converted wheel image.
 */
private fun GameDomainData.Prize.toViewData(theme: WheelSpinTheme): WheelItemViewData = WheelItemViewData(
    id,
    description,
    type.toWheelItemType(),
    value,
    image.toWheelItemImage(),
    createPrizePillViewData(this, theme),
)

/**
 * This when is an expression with no else branch, so every Image constant must be handled here and
 * adding one breaks compilation until it is mapped. The tier suffix in the image name picks the
 * style. For example, FREE_BET_GOLD with a blank pillText gets the gold style and formatPayout
 * text.
 */
fun createPrizePillViewData(prize: GameDomainData.Prize, theme: WheelSpinTheme): PrizePillViewData? =
    when (prize.image) {
        GameDomainData.Prize.Image.LOSS -> null
        GameDomainData.Prize.Image.FAN_CASH_BRONZE -> prizePill(prize, theme.prizePills.bronze)
        GameDomainData.Prize.Image.FAN_CASH_SILVER -> prizePill(prize, theme.prizePills.silver)
        GameDomainData.Prize.Image.FAN_CASH_GOLD -> prizePill(prize, theme.prizePills.gold)
        GameDomainData.Prize.Image.FAN_CASH_DIAMOND -> prizePill(prize, theme.prizePills.diamond)
        GameDomainData.Prize.Image.FREE_SPINS_BRONZE -> prizePill(prize, theme.prizePills.bronze)
        GameDomainData.Prize.Image.FREE_SPINS_SILVER -> prizePill(prize, theme.prizePills.silver)
        GameDomainData.Prize.Image.FREE_SPINS_GOLD -> prizePill(prize, theme.prizePills.gold)
        GameDomainData.Prize.Image.FREE_SPINS_DIAMOND -> prizePill(prize, theme.prizePills.diamond)
        GameDomainData.Prize.Image.CASINO_CREDIT_BRONZE -> prizePill(prize, theme.prizePills.bronze)
        GameDomainData.Prize.Image.CASINO_CREDIT_SILVER -> prizePill(prize, theme.prizePills.silver)
        GameDomainData.Prize.Image.CASINO_CREDIT_GOLD -> prizePill(prize, theme.prizePills.gold)
        GameDomainData.Prize.Image.CASINO_CREDIT_DIAMOND -> prizePill(prize, theme.prizePills.diamond)
        GameDomainData.Prize.Image.FREE_BET_BRONZE -> prizePill(prize, theme.prizePills.bronze)
        GameDomainData.Prize.Image.FREE_BET_SILVER -> prizePill(prize, theme.prizePills.silver)
        GameDomainData.Prize.Image.FREE_BET_GOLD -> prizePill(prize, theme.prizePills.gold)
        GameDomainData.Prize.Image.FREE_BET_DIAMOND -> prizePill(prize, theme.prizePills.diamond)
        // Merch and event images all use the diamond style with a fixed label, whatever the prize
        // subtype. For example, MERCH_HAT with pillText "" shows "HAT", and with "Cap" shows
        // "Cap".
        GameDomainData.Prize.Image.MERCH_HAT -> customPrizePill(prize, theme.prizePills.diamond) { "HAT" }
        GameDomainData.Prize.Image.MERCH_JERSEY -> customPrizePill(prize, theme.prizePills.diamond) { "JERSEY" }
        // Both sweatshirt images share one label.
        GameDomainData.Prize.Image.MERCH_SWEATSHIRT_1, GameDomainData.Prize.Image.MERCH_SWEATSHIRT_2 -> customPrizePill(prize, theme.prizePills.diamond) {
            "SWEATSHIRT"
        }

        GameDomainData.Prize.Image.GAME_FIELD_GOAL_FRENZY -> customPrizePill(prize, theme.prizePills.diamond) { "FREE KICK" }
        GameDomainData.Prize.Image.EVENT_TICKET_SUPERBOWL -> customPrizePill(prize, theme.prizePills.diamond) { "SUPERBOWL PARTY" }
    }

/**
 * The image has already fixed the style, and here the runtime subtype picks the text rule. The two
 * are checked independently, so a FreeSpins prize with a FAN_CASH image gets free-spins text in
 * the fan-cash style. A Loss prize yields null even when its image is not LOSS.
 */
private fun prizePill(prize: GameDomainData.Prize, prizePillStyleable: WheelSpinTheme.PrizePill): PrizePillViewData? =
    when (prize) {
        is GameDomainData.Prize.Loss -> null
        is GameDomainData.Prize.FreeSpins -> freeSpinsPrizePill(prize, prizePillStyleable)
        is GameDomainData.Prize.CasinoCredit -> casinoCreditPrizePill(prize, prizePillStyleable)
        is GameDomainData.Prize.FanCash -> fanCashPrizePill(prize, prizePillStyleable)
        is GameDomainData.Prize.FreeBet -> freeBetPrizePill(prize, prizePillStyleable)
    }

/**
 * Fan cash, free bet and casino credit pills share one shape: the prize's pillText, falling back
 * to the formatted payout, with the flag set to false.
 */
private fun fanCashPrizePill(prize: GameDomainData.Prize.FanCash, prizePillStyleable: WheelSpinTheme.PrizePill) =
    PrizePillViewData(
        text = prize.pillText.ifBlank { prize.formatPayout() },
        fanaticsFlag = false,
        prizePillStyleable = prizePillStyleable,
    )

private fun freeBetPrizePill(prize: GameDomainData.Prize.FreeBet, prizePillStyleable: WheelSpinTheme.PrizePill) =
    PrizePillViewData(
        text = prize.pillText.ifBlank { prize.formatPayout() },
        fanaticsFlag = false,
        prizePillStyleable = prizePillStyleable,
    )

private fun casinoCreditPrizePill(prize: GameDomainData.Prize.CasinoCredit, prizePillStyleable: WheelSpinTheme.PrizePill) =
    PrizePillViewData(
        text = prize.pillText.ifBlank { prize.formatPayout() },
        fanaticsFlag = false,
        prizePillStyleable = prizePillStyleable,
    )

/**
 * The default text comes from the spin count, so freeSpinsCount 10 gives "10 SPINS".
 */
private fun freeSpinsPrizePill(prize: GameDomainData.Prize.FreeSpins, prizePillStyleable: WheelSpinTheme.PrizePill) =
    PrizePillViewData(
        text = prize.pillText.ifBlank { "${prize.freeSpinsCount} SPINS" },
        fanaticsFlag = false,
        prizePillStyleable = prizePillStyleable,
    )

/**
 * fanaticsFlag defaults to true and no caller here overrides it, so every image-based custom pill
 * sets it. Because the function is inline, the label lambda creates no function object and runs
 * only when pillText is blank.
 */
private inline fun customPrizePill(
    prize: GameDomainData.Prize,
    prizePillStyleable: WheelSpinTheme.PrizePill,
    fanaticsFlag: Boolean = true,
    defaultPillText: () -> String,
): PrizePillViewData = PrizePillViewData(
    text = prize.pillText.ifBlank { defaultPillText() },
    fanaticsFlag = fanaticsFlag,
    prizePillStyleable = prizePillStyleable,
)
