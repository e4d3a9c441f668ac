package com.welbezo.shared.wallet.model

/**
 * @param amount The amount to be displayed.
 * @param withdrawalStatus The Withdrawal completion status.
 * @param transactionId The id of the completed transaction, if any.
 * @param displayStepsEnabled Determine if we want to display the steps or not
 */
data class WithdrawalStatusScreenPayloadData(
    val amount: String,
    val withdrawalStatus: WithdrawalCompletionDomainStatus,
    val transactionId: String? = null,
    val displayStepsEnabled: Boolean = false,
)
