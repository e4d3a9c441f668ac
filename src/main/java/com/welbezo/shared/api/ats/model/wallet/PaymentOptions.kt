/*
 * Deposit and withdrawal options decoded from JSON.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists are required, and their JSON keys differ from the property names.
 */
@Serializable
data class PaymentOptions (
    @SerialName("depositLimitList")
    val depositOptions: List<DepositOption>,
    @SerialName("withdrawalLimitList")
    val withdrawalOptions: List<WithdrawalOption>,
)
