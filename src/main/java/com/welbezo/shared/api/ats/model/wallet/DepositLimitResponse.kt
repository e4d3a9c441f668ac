/*
 * Serializable deposit-limit reply: amounts depositable today, this week and this month, brand
 * limits and a first-deposit flag, each allowed to be null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DepositLimitResponse(
    val brandLimits: DepositBrandLimits?,
    val brands: DepositBrands?,
    val canDepositMonth: Double?,
    val canDepositToday: Double?,
    val canDepositWeek: Double?,
    val firstDeposit: Boolean?
)
