package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData

/**
 * Maps each view image to the theme image of the same name, one to one. The when has no else
 * branch, so a new Image entry stops compilation until it gets a case here instead of silently
 * falling back to some default image.
 */
internal fun WheelItemViewData.Image.toPrizeImage(): WheelSpinTheme.PrizeImage {
  return when (this) {
    WheelItemViewData.Image.LOSS -> WheelSpinTheme.PrizeImage.LOSS
    WheelItemViewData.Image.FAN_CASH_BRONZE -> WheelSpinTheme.PrizeImage.FAN_CASH_BRONZE
    WheelItemViewData.Image.FAN_CASH_SILVER -> WheelSpinTheme.PrizeImage.FAN_CASH_SILVER
    WheelItemViewData.Image.FAN_CASH_GOLD -> WheelSpinTheme.PrizeImage.FAN_CASH_GOLD
    WheelItemViewData.Image.FAN_CASH_DIAMOND -> WheelSpinTheme.PrizeImage.FAN_CASH_DIAMOND
    WheelItemViewData.Image.FREE_SPINS_BRONZE -> WheelSpinTheme.PrizeImage.FREE_SPINS_BRONZE
    WheelItemViewData.Image.FREE_SPINS_SILVER -> WheelSpinTheme.PrizeImage.FREE_SPINS_SILVER
    WheelItemViewData.Image.FREE_SPINS_GOLD -> WheelSpinTheme.PrizeImage.FREE_SPINS_GOLD
    WheelItemViewData.Image.FREE_SPINS_DIAMOND -> WheelSpinTheme.PrizeImage.FREE_SPINS_DIAMOND
    WheelItemViewData.Image.CASINO_CREDIT_BRONZE -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_BRONZE
    WheelItemViewData.Image.CASINO_CREDIT_SILVER -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_SILVER
    WheelItemViewData.Image.CASINO_CREDIT_GOLD -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_GOLD
    WheelItemViewData.Image.CASINO_CREDIT_DIAMOND -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_DIAMOND
    WheelItemViewData.Image.FREE_BET_BRONZE -> WheelSpinTheme.PrizeImage.FREE_BET_BRONZE
    WheelItemViewData.Image.FREE_BET_SILVER -> WheelSpinTheme.PrizeImage.FREE_BET_SILVER
    WheelItemViewData.Image.FREE_BET_GOLD -> WheelSpinTheme.PrizeImage.FREE_BET_GOLD
    WheelItemViewData.Image.FREE_BET_DIAMOND -> WheelSpinTheme.PrizeImage.FREE_BET_DIAMOND
    WheelItemViewData.Image.MERCH_HAT -> WheelSpinTheme.PrizeImage.MERCH_HAT
    WheelItemViewData.Image.MERCH_JERSEY -> WheelSpinTheme.PrizeImage.MERCH_JERSEY
    // The two sweatshirt variants stay distinct, each keeping its own image rather than sharing
    // one.
    WheelItemViewData.Image.MERCH_SWEATSHIRT_1 ->
      WheelSpinTheme.PrizeImage.MERCH_SWEATSHIRT_1
    WheelItemViewData.Image.MERCH_SWEATSHIRT_2 ->
      WheelSpinTheme.PrizeImage.MERCH_SWEATSHIRT_2
    WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY ->
      WheelSpinTheme.PrizeImage.GAME_FIELD_GOAL_FRENZY
    WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL ->
      WheelSpinTheme.PrizeImage.EVENT_TICKET_SUPERBOWL
  }
}
