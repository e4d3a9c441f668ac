/*
 * Pairs a flag that says whether a prompt is needed with a state code.
 */
package com.welbezo.shared.wallet.domain.model

data class DepositThresholdAcknowledgementData(
    val promptNeeded: Boolean,
    val stateCode: String
)
