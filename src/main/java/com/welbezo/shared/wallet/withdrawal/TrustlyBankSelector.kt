/*
 * Models the Trustly bank selector's state: loading, none, or data carrying processing and enabled
 * flags plus a string map.
 */
package com.welbezo.shared.wallet.withdrawal

sealed class TrustlyBankSelector {

    data object Loading: TrustlyBankSelector()

    data object None: TrustlyBankSelector()

    data class TrustlyData(
        val isPaymentProcessing: Boolean,
        val enabled: Boolean,
        val data: Map<String,String>,
    ): TrustlyBankSelector()
}
