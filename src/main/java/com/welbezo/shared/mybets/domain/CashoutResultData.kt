package com.welbezo.shared.mybets.domain

/**
 * [cashedOutValue] - cashed out value.
 * [isSuccess] - flag indicating cashed out successfully.
 * [errorReason] - reason why cashout was considered unsuccessful.
 */
data class CashoutResultData(
    val betId: String,
    val cashedOutValue: Double,
    val isSuccess: Boolean,
    val errorReason: CashoutRejectionReason = CashoutRejectionReason.NONE,
    val calculatedOfferAmount: Double? = null,
)
