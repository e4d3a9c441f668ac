/*
 * Builds fixed sample wheel-spin view data that needs no backend. mockWheelItems walks every Image
 * entry in declaration order and maps each image to a prize Type. It passes the position as the id
 * and derives the value from it, then hands each one to mockWheelItem. mockWheelItem attaches a
 * prize pill built by mockPrizePillViewData from the shared mock theme. mockWheelSpinViewData
 * wraps those items with four visible buttons, a loading state, a footer message and every
 * settings flag switched on.
 */
@file:JvmName("MockViewDataKt")

package com.welbezo.sportsbook.android.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.mock.mockWheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinButton
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

/**
 * Returns the pill shown on a wheel segment. The image is checked before the type, and the type
 * then picks the label wording and the colour tier.
 */
private fun mockPrizePillViewData(
    theme: WheelSpinTheme,
    type: WheelItemViewData.Type,
    image: WheelItemViewData.Image,
    prizeValue: Double,
): PrizePillViewData? {
    // This check comes before the type switch, so the Superbowl image gets the corner diamond pill
    // even though mockWheelItems gives it the FANCASH type.
    if (image == WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL) {
        return PrizePillViewData(
            text = "SUPERBOWL PARTY",
            isCorner = true,
            prizePillColors = theme.prizePills.diamond,
        )
    }

    // Used as an expression over an enum with no else branch, so a new Type value fails to compile
    // until a branch is added here.
    return when (type) {
        // Loss segments get no pill at all.
        WheelItemViewData.Type.LOSE -> null
        // The escaped dollar becomes a literal dollar sign before the interpolated Double, so 10.0
        // renders as "$10.0 FANCASH", keeping the ".0".
        WheelItemViewData.Type.FANCASH -> {
            PrizePillViewData(
                text = "\$$prizeValue FANCASH",
                isCorner = false,
                prizePillColors = theme.prizePills.bronze,
            )
        }
        // Spins carry no currency sign, so 15.0 renders as "15.0 SPINS".
        WheelItemViewData.Type.FREESPINS -> {
            PrizePillViewData(
                text = "$prizeValue SPINS",
                isCorner = false,
                prizePillColors = theme.prizePills.silver,
            )
        }
        WheelItemViewData.Type.FREEBET -> {
            PrizePillViewData(
                text = "\$$prizeValue BET",
                isCorner = false,
                prizePillColors = theme.prizePills.gold,
            )
        }
        // Casino credit shares the diamond colours with the Superbowl corner pill.
        WheelItemViewData.Type.CASINOCREDIT -> {
            PrizePillViewData(
                text = "\$$prizeValue CASINO CREDIT",
                isCorner = false,
                prizePillColors = theme.prizePills.diamond,
            )
        }
    }
}

/**
 * Builds one wheel segment, using the id as its index and always an empty label.
 */
fun mockWheelItem(
    id: Long,
    type: WheelItemViewData.Type,
    image: WheelItemViewData.Image,
    value: Double,
): WheelItemViewData {
    // The theme comes from the shared mock object rather than a composition local, so this can run
    // outside Compose.
    val theme = mockWheelSpinTheme
    return WheelItemViewData(
        index = id,
        label = "",
        type = type,
        prizeValue = value,
        image = image,
        prizePillViewData = mockPrizePillViewData(theme, type, image, value),
    )
}

/**
 * Ids and values follow the enum's declaration order, so reordering Image changes both. Each value
 * is index * 5.0, so the first entry is worth 0.0 and the entry at index 2 is worth 10.0.
 */
fun mockWheelItems() = WheelItemViewData.Image.entries.mapIndexed { index, image ->
    val type = when (image) {
        // Superbowl, merch and game images are typed as FANCASH, but the Superbowl still gets its
        // own pill through the image check.
        WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL,
        WheelItemViewData.Image.MERCH_HAT,
        WheelItemViewData.Image.MERCH_JERSEY,
        WheelItemViewData.Image.MERCH_SWEATSHIRT_1,
        WheelItemViewData.Image.MERCH_SWEATSHIRT_2,
        WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY -> WheelItemViewData.Type.FANCASH
        // The only image typed as LOSE, so it is the only one with a null pill.
        WheelItemViewData.Image.LOSS -> WheelItemViewData.Type.LOSE
        WheelItemViewData.Image.FAN_CASH_BRONZE,
        WheelItemViewData.Image.FAN_CASH_SILVER,
        WheelItemViewData.Image.FAN_CASH_GOLD,
        WheelItemViewData.Image.FAN_CASH_DIAMOND -> WheelItemViewData.Type.FANCASH
        WheelItemViewData.Image.FREE_SPINS_BRONZE,
        WheelItemViewData.Image.FREE_SPINS_SILVER,
        WheelItemViewData.Image.FREE_SPINS_GOLD,
        WheelItemViewData.Image.FREE_SPINS_DIAMOND -> WheelItemViewData.Type.FREESPINS
        WheelItemViewData.Image.FREE_BET_BRONZE,
        WheelItemViewData.Image.FREE_BET_SILVER,
        WheelItemViewData.Image.FREE_BET_GOLD,
        WheelItemViewData.Image.FREE_BET_DIAMOND -> WheelItemViewData.Type.FREEBET
        WheelItemViewData.Image.CASINO_CREDIT_BRONZE,
        WheelItemViewData.Image.CASINO_CREDIT_SILVER,
        WheelItemViewData.Image.CASINO_CREDIT_GOLD,
        WheelItemViewData.Image.CASINO_CREDIT_DIAMOND -> WheelItemViewData.Type.CASINOCREDIT
    }

    mockWheelItem(
        id = index.toLong(),
        type = type,
        image = image,
        value = index * 5.0,
    )
}

/**
 * Describes a wheel still loading with no spin outcome yet, because isLoading is true,
 * loadingDelayMs is 1 and spinResult is null.
 */
fun mockWheelSpinViewData(): WheelSpinViewData {
    return WheelSpinViewData(
        wheelItems = mockWheelItems(),
        spinButton = WheelSpinButton(
            input = WheelSpinActionInput.SpinClick,
            visible = true,
        ),
        settingsButton = WheelSpinButton(
            input = WheelSpinActionInput.SettingsClick,
            visible = true,
        ),
        quickSettingsButton = WheelSpinButton(
            input = WheelSpinActionInput.QuickSettingsClick,
            visible = true,
        ),
        viewScoreboardButton = WheelSpinButton(
            input = WheelSpinActionInput.Settings.ViewScoreboardClick,
            visible = true,
        ),
        isLoading = true,
        loadingDelayMs = 1,
        spinResult = null,
        message = "Prizes & odds subject to change daily. See Official Rules in Settings.",
        settings = WheelSpinSettings(
            showMessage = true,
            showLoading = true,
            showSounds = true,
        ),
    )
}
