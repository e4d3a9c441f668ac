/*
 * Pairs a deposit payment method with a tile's title, subtitle and layout.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.wallet.domain.serializer.DepositMessagePaymentMethodTypeSerializer
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four.
 */
@Serializable
data class PopularDepositMethod(
    @Serializable(with = DepositMessagePaymentMethodTypeSerializer::class)
    val method: DepositMessagePaymentMethodType,
    val title: String,
    val subtitle: String,
    val layout: DepositTileLayout
)
