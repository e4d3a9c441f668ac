/*
 * Serializable holder of a transaction id, summary result and summary message, each defaulting to
 * empty.
 */
package com.welbezo.shared.kyc.domain.idcomply.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitIDPVResult(
    val transactionId: String = "",
    val summaryResult: String = "",
    val summaryMessage: String = ""
)
