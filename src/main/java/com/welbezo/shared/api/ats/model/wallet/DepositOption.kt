/*
 * Describes one deposit option for the wallet, decoded with kotlinx.serialization, where the
 * payment method code goes through its own serializer.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.PaymentMethodCodeSerializer
import kotlinx.serialization.Serializable

/**
 * Only paymentMethodExclusion and badgeInfo have defaults, so input lacking them decodes to null;
 * every other property must be present.
 */
@Serializable
data class DepositOption(
    val paymentMethods: List<String>,
    val id: Long,
    val depositFee: Double,
    val paymentMethod: String,
    @Serializable(with = PaymentMethodCodeSerializer::class)
    val paymentMethodCode: PaymentMethodCode,
    val countryCode: String,
    val minLimit: Double,
    val maxLimit: Double,
    val isAllowed: Boolean,
    val modified: Long,
    val currencyCode: String,
    val brandId: Long,
    val gateway: String,
    val jurisdictionId: Long,
    val isRecommended: Boolean,
    val ranking: Int,
    val paymentMethodLabel: String,
    val paymentMethodExclusion: PaymentMethodExclusion? = null,
    val badgeInfo: BadgeInfo? = null
)
