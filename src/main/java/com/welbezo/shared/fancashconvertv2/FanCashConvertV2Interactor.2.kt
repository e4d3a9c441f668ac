package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancash.domain.data.source.AvailableFanCashConversionType

/**
 * Builds a destination from this conversion type and the caller's currency and balance; rate,
 * selection, special-rate flag, expiry and minimum bonus pass through unchanged.
 */
public fun AvailableFanCashConversionType.toFeature(currency: FanCashConvertCurrency, currentBalance: Double): FanCashConvertV2Destination {
  val conversionRate = this.conversionRate
  val selected = this.isSelected
  val expirationDays = this.expirationDays
  val minBonusAmount = this.minBonusAmount
  val specialRate = this.isSpecialRate
  // The arguments are positional, so their order must match the destination constructor's
  // parameter order.
  return FanCashConvertV2Destination(currency, currentBalance, conversionRate, selected, specialRate, expirationDays, minBonusAmount)
}

// An unspecified destination has no matching conversion currency.
public fun NavigationPath.FanCashFlow.Destination.toFeatureType(): FanCashConvertCurrency? =
  when (this) {
    NavigationPath.FanCashFlow.Destination.UNSPECIFIED -> null
    NavigationPath.FanCashFlow.Destination.BONUS_BETS -> FanCashConvertCurrency.BONUS_BETS
    NavigationPath.FanCashFlow.Destination.CASINO_CREDIT -> FanCashConvertCurrency.CASINO_CREDIT
  }
