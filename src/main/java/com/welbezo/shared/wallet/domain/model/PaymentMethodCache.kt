/*
 * Serializable record of a chosen payment method, holding its type plus an optional id and an
 * optional retail sportsbook venue, both null by default.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodCache(
    val type: PaymentMethodType,
    val id: String? = null,
    val cashAtRetailSportsbookVenue: CashAtRetailSportsbookVenue? = null,
)
