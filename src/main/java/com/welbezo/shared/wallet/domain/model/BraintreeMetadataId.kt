/*
 * Pairs a client metadata id with an error message, and either one may be null.
 */
package com.welbezo.shared.wallet.domain.model

data class BraintreeMetadataId(
    val clientMetadataId: String?,
    val error: String?
)
