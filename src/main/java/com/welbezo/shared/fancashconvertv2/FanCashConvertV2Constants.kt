/*
 * Gathers fixed labels for the FanCash convert flow, plus helpers that turn select-screen config
 * strings into display text. The helpers fill tokens such as <amount>, <currency> and <days> by
 * plain string replace. A token absent from the config is left untouched, and a token that appears
 * twice is replaced both times.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.fancashconvertv2.usecase.FanCashConvertExternalErrorType
import com.welbezo.shared.featureconfig.domain.model.FanCashConversionConfig

object FanCashConvertV2Constants {
    const val LABEL_CONVERT = "Convert"
    const val LABEL_BALANCE = "Balance"
    const val LABEL_NEW_BALANCE = "New balance:"
    const val LABEL_FROM = "From"
    const val LABEL_TO = "To"
    const val NAME_FANCASH = "FanCash"
    const val NAME_DESTINATION_CASINO_CREDIT = " to Casino"
    const val NAME_DESTINATION_BONUS_BET = " to Sportsbook"
    const val NAME_BONUS_BET_SINGLE = "Bonus Bet"
    const val NAME_BONUS_BET_PLURAL = "Bonus Bets"
    /**
     * This is a literal dollar sign followed by a <new-balance> token. No helper here replaces
     * that token.
     */
    const val BALANCE_AMOUNT = "$<new-balance>"
    const val NAME_CASINO_CREDIT = "Casino Credit"

    /**
     * Dynamic label replacement helpers
     */
    fun FanCashConversionConfig.SelectScreen.titleText(
        destinationCurrency: FanCashConvertCurrency,
    ) = when (destinationCurrency) {
        // Only these two currencies have titles. Any other FanCashConvertCurrency value throws
        // IllegalArgumentException.
        FanCashConvertCurrency.BONUS_BETS -> titleBonusBet
        FanCashConvertCurrency.CASINO_CREDIT -> titleCasinoCredit
        else -> throw IllegalArgumentException("Unsupported currency: $destinationCurrency")
    }

    /**
     * Substitutes the singular currency name, while the error and footer helpers use the plural.
     */
    fun FanCashConversionConfig.SelectScreen.conversionRateText(
        destinationCurrency: FanCashConvertCurrency,
        amount: String,
    ) = labelConversionRate
        .replace("<amount>", amount)
        .replace("<currency>", destinationCurrency.visibleNameSingle)

    /**
     * Replaces <currency> before <amount>, which is the reverse of conversionRateText. The order
     * only matters if an inserted value itself contains the other token.
     */
    fun FanCashConversionConfig.SelectScreen.errorBelowMinimumText(
        currency: FanCashConvertCurrency,
        minAmount: String,
    ) = errorBelowMinimum
        .replace("<currency>", currency.visibleNamePlural)
        .replace("<amount>", minAmount)

    fun FanCashConversionConfig.SelectScreen.errorInsufficientBalanceText(
        currency: FanCashConvertCurrency,
    ) = errorInsufficientBalance
        .replace("<currency>", currency.visibleNamePlural)

    fun FanCashConversionConfig.SelectScreen.externalErrorText(
        error: FanCashConvertExternalErrorType,
    ) = when (error) {
        // This when has no else branch, so adding an error type fails compilation until a branch
        // is added here.
        FanCashConvertExternalErrorType.KYC -> errorUnverifiedKyc
        FanCashConvertExternalErrorType.EMAIL -> errorUnverifiedEmail
        FanCashConvertExternalErrorType.SUPPORT_CHAT -> errorSupportChat
    }

    /**
     * expiryDays goes through toString, so 7 becomes "7". The config template supplies any wording
     * around it.
     */
    fun FanCashConversionConfig.SelectScreen.footerText(
        destinationCurrency: FanCashConvertCurrency,
        expiryDays: Int,
    ) = labelFooter
        .replace("<days>", expiryDays.toString())
        .replace("<currency>", destinationCurrency.visibleNamePlural)
}
