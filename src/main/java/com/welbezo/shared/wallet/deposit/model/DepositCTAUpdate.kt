/*
 * Holds one serializable flag for the CTA; when the field is absent from the input, it decodes as
 * false.
 */
package com.welbezo.shared.wallet.deposit.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositCTAUpdate(
    val isEnabled: Boolean = false
)
