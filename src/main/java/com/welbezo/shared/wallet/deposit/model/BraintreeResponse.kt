/*
 * Holds a Braintree result: optional error, nonce and device data, and a cancel flag, false by
 * default.
 */
package com.welbezo.shared.wallet.deposit.model

data class BraintreeResponse(val error: String? = null,
                             val accountNonce: String? = null,
                             val deviceData: String? = null,
                             val isCanceled: Boolean = false)
