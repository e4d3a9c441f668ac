/*
 * Bundles payment options, billing details and profile data, all required when decoding; the
 * paymentOptions property is read from and written to the JSON key paymentLimits.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailablePaymentOptions(
        @SerialName("paymentLimits")
        val paymentOptions: PaymentOptions,
        val billingDetails: BillingDetails,
        val profileData: ProfileData
)
