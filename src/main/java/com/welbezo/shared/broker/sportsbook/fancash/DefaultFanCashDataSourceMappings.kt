/*
 * Converts fan cash API responses into the domain models that the fan cash data source layer uses.
 * Each method is a pure mapping from one response, or from a response plus the request that
 * produced it, and none of them keeps state between calls. Missing or unparseable numbers mostly
 * fall back to zero, and missing bet ids fall back to an empty string. Items that cannot be mapped
 * are dropped instead of raising errors: unknown reward types in the conversion list, and
 * potential earnings that lack a bet id or fan cash.
 */
package com.welbezo.shared.broker.sportsbook.fancash

import com.welbezo.shared.api.fanx.model.AvailableFanCashConversionsResponse
import com.welbezo.shared.api.fanx.model.EarningPotentialResponse
import com.welbezo.shared.api.fanx.model.EarningPotentialResponseV2
import com.welbezo.shared.api.fanx.model.FanCashBalanceResponse
import com.welbezo.shared.api.fanx.model.FanCashConversionType
import com.welbezo.shared.api.fanx.model.FanCashEarnRateResponse
import com.welbezo.shared.api.fanx.model.FanCashEarnedTransactionResponse
import com.welbezo.shared.api.fanx.model.FanCashEarningRequest
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.fancash.domain.data.source.AvailableFanCashConversionType
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningItem
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.fancash.domain.data.source.FanCashSourceData

class DefaultFanCashDataSourceMappings {

    /**
     * The amount is sanitized and then parsed as a float, so a balance that still fails to parse
     * becomes 0f instead of throwing.
     */
    fun toDomainFanCash(
        balanceResponse: FanCashBalanceResponse
    ): FanCashSourceData = FanCashSourceData(
        id = balanceResponse.fanId,
        fancashBalance = balanceResponse.amount.sanitizedAmount.toFloatOrNull() ?: 0f,
        expiration = balanceResponse.expirationDate
    )

    /**
     * Each earned entry maps to one item in the same order. A missing or non-numeric earned value
     * becomes 0.0, but an unparseable earn rate stays null.
     */
    fun toDomainFanCashEarned(
        fanCashEarnedTransactionResponse: FanCashEarnedTransactionResponse
    ): FanCashEarningsData = FanCashEarningsData(
        earnings = fanCashEarnedTransactionResponse.content.map { earning ->
            FanCashEarningItem(
                fanCash = earning.earned?.toDoubleOrNull() ?: 0.0,
                betId = earning.betId.orEmpty(),
                earnRate = earning.earnRate?.toDoubleOrNull()
            )

        }
    )

    /**
     * Returns one item per request item, in request order. Each item takes the fan cash of the
     * first response earning whose bet type matches and whose bet amount, as text, equals the
     * request's amount string, or 0.0 when none matches. The two amount formats must therefore
     * match exactly.
     */
    fun toDomainFanCashPotentialWithBetIds(
        fanCashEarningPotentialResponse: EarningPotentialResponse,
        fanCashEarningRequest: FanCashEarningRequest
    ): FanCashEarningsData = FanCashEarningsData(
        earnings = fanCashEarningRequest.earningPotentialItems.map { earn ->
            FanCashEarningItem(
                betId = earn.betId,
                fanCash = fanCashEarningPotentialResponse.earnings.find { it.betType == earn.betType && it.betAmount?.toString() == earn.betAmount }?.fanCash ?: 0.0
            )
        }
    )

    fun toDomainFanCashPotentialWithBetIds(
        fanCashEarningPotentialResponse: EarningPotentialResponseV2
    ): FanCashEarningsData = FanCashEarningsData(
        earnings = fanCashEarningPotentialResponse.earnings.filter {
            // Only entries that carry both a bet id and fan cash are kept, so the output can be
            // shorter than the response.
            it.betId != null && it.fanCash != null
        }.map { earn ->
            FanCashEarningItem(
                betId = earn.betId.orEmpty(),
                fanCash = earn.fanCash ?: 0.0,
                betAmount = earn.betAmount,
                betTotalPrice = earn.betTotalPrice,
                earnRate = earn.earnRate,
                betType = earn.betType
            )
        }
    )

    fun toAvailableFanCashConversionTypes(response: List<AvailableFanCashConversionsResponse>) =
        response.mapNotNull {
            // A reward type that matches no FanCashConversionType value yields null, and
            // mapNotNull drops that entry.
            FanCashConversionType.entries.find { entry -> entry.value == it.rewardType }?.let { type ->
                AvailableFanCashConversionType(
                    bonusType = type,
                    isSelected = it.selected,
                    minBonusAmount = it.minRewardAmount,
                    isSpecialRate = it.specialRate,
                    conversionRate = it.conversionRate,
                    expirationDays = it.expirationDays
                )
            }
        }

    /**
     * Each rate keeps its position in the list. A bet type string outside the five listed cases,
     * including null, maps to NONE, and a missing earn rate becomes 0.0.
     */
    fun toDomainFanCashEarn(
        fanCashEarnRateResponse: FanCashEarnRateResponse
    ): FanCashEarnRateSourceData = FanCashEarnRateSourceData(
        rates = fanCashEarnRateResponse.rates.map { rate ->
            com.welbezo.shared.fancash.domain.data.source.Rate(
                fanCashBetType = when (rate.betType) {
                    "STRAIGHT_BET" -> FanCashBetType.STRAIGHT
                    "SAME_GAME_PARLAY" -> FanCashBetType.SAME_GAME_PARLAY
                    "PARLAY" -> FanCashBetType.PARLAY
                    "POWER_PARLAY" -> FanCashBetType.POWER_PARLAY
                    "TEASER" -> FanCashBetType.TEASER
                    else -> FanCashBetType.NONE
                },
                earnRate = rate.earnRate ?: 0.0
            )
        }
    )
}
