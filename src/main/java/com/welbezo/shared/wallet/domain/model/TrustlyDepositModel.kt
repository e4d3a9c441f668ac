/*
 * Two forms of Trustly deposit: new deposit data, or a saved payment option with an amount.
 */
package com.welbezo.shared.wallet.domain.model

/**
 * Trustly deposit model.
 */
sealed class TrustlyDepositModel {

    data class NewTrustly(val trustlyData: Map<String, String>) : TrustlyDepositModel()

    data class SavedTrustly(
        val amount: String,
        val paymentOptionId: String,
    ) : TrustlyDepositModel()
}
