/*
 * Maps each wheel spin prize image value to the image resource drawn for that prize slice and
 * converts it to a CoreAsset.Image through toCoreAsset. The mapping is a fixed one-to-one table
 * with no fallback.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.ext

import com.welbezo.shared.casino.f2p.wheelspin.ext.toCoreAsset
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.core.ui.Resources

/**
 * The when is used as a value and has no else branch, so the compiler demands a branch for every
 * PrizeImage value; adding a new prize image fails to build until it gets a resource here.
 */
val WheelSpinTheme.PrizeImage.asset: CoreAsset.Image
    get() = when (this) {
        // A losing slice has its own image rather than reusing a prize tier image.
        WheelSpinTheme.PrizeImage.LOSS -> Resources.Image.WHEELSPIN_PRIZE_LOSS
        // Fan cash, free spins, casino credit and free bet prizes each come in four tiers, bronze,
        // silver, gold and diamond, and each tier maps to the resource with the matching name, so
        // FREE_BET_GOLD shows WHEELSPIN_PRIZE_FREE_BET_GOLD.
        WheelSpinTheme.PrizeImage.FAN_CASH_BRONZE -> Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_BRONZE
        WheelSpinTheme.PrizeImage.FAN_CASH_SILVER -> Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_SILVER
        WheelSpinTheme.PrizeImage.FAN_CASH_GOLD -> Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_GOLD
        WheelSpinTheme.PrizeImage.FAN_CASH_DIAMOND -> Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_DIAMOND
        WheelSpinTheme.PrizeImage.FREE_SPINS_BRONZE -> Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_BRONZE
        WheelSpinTheme.PrizeImage.FREE_SPINS_SILVER -> Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_SILVER
        WheelSpinTheme.PrizeImage.FREE_SPINS_GOLD -> Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_GOLD
        WheelSpinTheme.PrizeImage.FREE_SPINS_DIAMOND -> Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_DIAMOND
        WheelSpinTheme.PrizeImage.CASINO_CREDIT_BRONZE -> Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_BRONZE
        WheelSpinTheme.PrizeImage.CASINO_CREDIT_SILVER -> Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_SILVER
        WheelSpinTheme.PrizeImage.CASINO_CREDIT_GOLD -> Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_GOLD
        WheelSpinTheme.PrizeImage.CASINO_CREDIT_DIAMOND -> Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_DIAMOND
        WheelSpinTheme.PrizeImage.FREE_BET_BRONZE -> Resources.Image.WHEELSPIN_PRIZE_FREE_BET_BRONZE
        WheelSpinTheme.PrizeImage.FREE_BET_SILVER -> Resources.Image.WHEELSPIN_PRIZE_FREE_BET_SILVER
        WheelSpinTheme.PrizeImage.FREE_BET_GOLD -> Resources.Image.WHEELSPIN_PRIZE_FREE_BET_GOLD
        WheelSpinTheme.PrizeImage.FREE_BET_DIAMOND -> Resources.Image.WHEELSPIN_PRIZE_FREE_BET_DIAMOND
        // Merchandise prizes map one to one as well; the two sweatshirt values get distinct images
        // instead of sharing one.
        WheelSpinTheme.PrizeImage.MERCH_HAT -> Resources.Image.WHEELSPIN_PRIZE_MERCH_HAT
        WheelSpinTheme.PrizeImage.MERCH_JERSEY -> Resources.Image.WHEELSPIN_PRIZE_MERCH_JERSEY
        WheelSpinTheme.PrizeImage.MERCH_SWEATSHIRT_1 -> Resources.Image.WHEELSPIN_PRIZE_MERCH_SWEATSHIRT_1
        WheelSpinTheme.PrizeImage.MERCH_SWEATSHIRT_2 -> Resources.Image.WHEELSPIN_PRIZE_MERCH_SWEATSHIRT_2
        // Game and event ticket prizes are single entries with no tiers.
        WheelSpinTheme.PrizeImage.GAME_FIELD_GOAL_FRENZY -> Resources.Image.WHEELSPIN_PRIZE_GAME_FIELD_GOAL_FRENZY
        WheelSpinTheme.PrizeImage.EVENT_TICKET_SUPERBOWL -> Resources.Image.WHEELSPIN_PRIZE_EVENT_TICKET_SUPERBOWL
    }.toCoreAsset()
