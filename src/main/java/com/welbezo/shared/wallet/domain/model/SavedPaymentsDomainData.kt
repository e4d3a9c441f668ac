package com.welbezo.shared.wallet.domain.model

/**
 * Holds the saved payment methods list and the debit merchant identifier.
 */
data class SavedPaymentsDomainData(
    val savedPaymentMethods: List<WalletMethod>,
    val debitMerchantId: String?,
)
